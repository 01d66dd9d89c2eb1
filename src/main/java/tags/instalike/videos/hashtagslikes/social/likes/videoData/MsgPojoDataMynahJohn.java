package tags.instalike.videos.hashtagslikes.social.likes.videoData;

import androidx.annotation.Keep;

@Keep
public class MsgPojoDataMynahJohn
{
    @com.google.gson.a.c_2(a = "msgcode")
    @com.google.gson.a.a_2
    private Integer msgcode;

    @com.google.gson.a.c_2(a = "message")
    @com.google.gson.a.a_2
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
