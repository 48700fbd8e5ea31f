/*
 * Holds a channel-list response: a numeric success value and a msg object that wraps a list of
 * channel entries, each of which is a set of string fields covering stream, cast, guide and
 * category data. Nothing in these classes validates or transforms data; the getters return exactly
 * what the setters stored. Callers reach a channel through getMsg(), then getChannel(), then an
 * index into the list, and each step can yield null if it was never set.
 */
package dorbezo.dorbezo.com.star7livev23mod.models;

import java.util.List;

/**
 * Unlike AllChannelsModel, this class is neither a RealmObject nor Parcelable, so it cannot be
 * stored in Realm or put into a Bundle as it is.
 */
public class ChannelIdModel {

    /**
     * Defaults to 0 when never set; the class gives no meaning to particular values, so
     * interpreting them is left to callers.
     */
    private int success;
    /**
     * Stays null until setMsg runs, so callers must check it before calling getChannel.
     */
    private MsgBean msg;

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public MsgBean getMsg() {
        return msg;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    public static class MsgBean {
        /**
         * The list is held by reference: getChannel returns the same list that setChannel
         * received, so a change made through one holder is seen through the other.
         */
        private List<ChannelBean> channel;

        public List<ChannelBean> getChannel() {
            return channel;
        }

        public void setChannel(List<ChannelBean> channel) {
            this.channel = channel;
        }

        /**
         * Each channel entry has 19 string fields with no defaults or checks. Any of them may be
         * null, including pk_id, which nothing here requires to be unique.
         */
        public static class ChannelBean {

            private String pk_id;
            private String channel_name;
            private String img;
            /**
             * link_to_play sits beside seven stream fields, and the class does not say which one
             * to prefer, so that choice rests with callers.
             */
            private String link_to_play;
            private String http_stream;
            private String http_stream2;
            /**
             * The http fields are the unnumbered one, then 2 and 3, with no 1. The rtmp fields
             * below run from the unnumbered one through 1, 2 and 3, giving four rtmp fields
             * against three http fields.
             */
            private String http_stream3;
            private String rtmp_stream;
            private String rtmp_stream1;
            private String rtmp_stream2;
            private String rtmp_stream3;
            private String country;
            /**
             * The three cast links are separate strings rather than a list, so each one is read
             * and set on its own.
             */
            private String chrome_cast_link1;
            private String chrome_cast_link2;
            private String chrome_cast_link3;
            /**
             * epg_link and epg_link_usa are independent values; setting one leaves the other
             * unchanged.
             */
            private String epg_link;
            private String epg_link_usa;
            private String cat_id;
            private String cat_name;

            public String getPk_id() {
                return pk_id;
            }

            public void setPk_id(String pk_id) {
                this.pk_id = pk_id;
            }

            public String getChannel_name() {
                return channel_name;
            }

            public void setChannel_name(String channel_name) {
                this.channel_name = channel_name;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getLink_to_play() {
                return link_to_play;
            }

            public void setLink_to_play(String link_to_play) {
                this.link_to_play = link_to_play;
            }

            public String getHttp_stream() {
                return http_stream;
            }

            public void setHttp_stream(String http_stream) {
                this.http_stream = http_stream;
            }

            public String getHttp_stream2() {
                return http_stream2;
            }

            public void setHttp_stream2(String http_stream2) {
                this.http_stream2 = http_stream2;
            }

            public String getHttp_stream3() {
                return http_stream3;
            }

            public void setHttp_stream3(String http_stream3) {
                this.http_stream3 = http_stream3;
            }

            public String getRtmp_stream() {
                return rtmp_stream;
            }

            public void setRtmp_stream(String rtmp_stream) {
                this.rtmp_stream = rtmp_stream;
            }

            public String getRtmp_stream2() {
                return rtmp_stream2;
            }

            public void setRtmp_stream2(String rtmp_stream2) {
                this.rtmp_stream2 = rtmp_stream2;
            }

            public String getRtmp_stream3() {
                return rtmp_stream3;
            }

            public void setRtmp_stream3(String rtmp_stream3) {
                this.rtmp_stream3 = rtmp_stream3;
            }

            public String getCountry() {
                return country;
            }

            public void setCountry(String country) {
                this.country = country;
            }

            public String getEpg_link() {
                return epg_link;
            }

            public void setEpg_link(String epg_link) {
                this.epg_link = epg_link;
            }

            public String getEpg_link_usa() {
                return epg_link_usa;
            }

            public void setEpg_link_usa(String epg_link_usa) {
                this.epg_link_usa = epg_link_usa;
            }

            public String getCat_id() {
                return cat_id;
            }

            public void setCat_id(String cat_id) {
                this.cat_id = cat_id;
            }

            public String getCat_name() {
                return cat_name;
            }

            public void setCat_name(String cat_name) {
                this.cat_name = cat_name;
            }

            /**
             * The rtmp_stream1 accessors come after the category accessors instead of beside the
             * other rtmp accessors; their position has no effect on behaviour.
             */
            public String getRtmp_stream1() {
                return rtmp_stream1;
            }

            public void setRtmp_stream1(String rtmp_stream1) {
                this.rtmp_stream1 = rtmp_stream1;
            }

            public String getChrome_cast_link1() {
                return chrome_cast_link1;
            }

            public void setChrome_cast_link1(String chrome_cast_link1) {
                this.chrome_cast_link1 = chrome_cast_link1;
            }

            public String getChrome_cast_link2() {
                return chrome_cast_link2;
            }

            public void setChrome_cast_link2(String chrome_cast_link2) {
                this.chrome_cast_link2 = chrome_cast_link2;
            }

            public String getChrome_cast_link3() {
                return chrome_cast_link3;
            }

            public void setChrome_cast_link3(String chrome_cast_link3) {
                this.chrome_cast_link3 = chrome_cast_link3;
            }
        }
    }
}
