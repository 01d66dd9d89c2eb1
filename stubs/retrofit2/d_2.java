// Stand-in for the shrunk callback of b_2.a (see README).
package retrofit2;

public interface d_2<T> {

    void a(q<T> response);

    void a(b_2<T> call, Throwable t);
}
