/*
 * Gson model of a reply with a numeric "msgcode" and a "message" text; @Keep protects the class
 * from shrinking, and @Expose marks both fields for Gson's exposure filter.
 */
package tags.instalike.videos.hashtagslikes.social.likes.videoData;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class MsgPojoDataMynahJohn
{
    @SerializedName("msgcode")
    @Expose
    private Integer msgcode;

    @SerializedName("message")
    @Expose
    private String message;

    public Integer getMsgcode()
    {
        return msgcode;
    }

    public void setMsgcode(Integer msgcode)
    {
        this.msgcode = msgcode;
    }

    public String getMessage()
    {
        return message;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }
}
