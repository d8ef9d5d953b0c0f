package app.notify;

import com.google.gson.annotations.SerializedName;

/** "data" of notify-detail: the notice's contents, read record-style (contents().html()). */
public class ResponseDto {
    @SerializedName("contents")
    private Contents contents;

    public Contents contents() {
        return contents;
    }

    /** The notice body as HTML. */
    public static class Contents {
        @SerializedName("html")
        private String html;

        public String html() {
            return html;
        }
    }
}
