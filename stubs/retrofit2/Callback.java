// Stand-in for the callback of Call.enqueue (see README).
package retrofit2;

public interface Callback<T> {

    void a(Response<T> response);

    void onFailure(Call<T> call, Throwable t);
}
