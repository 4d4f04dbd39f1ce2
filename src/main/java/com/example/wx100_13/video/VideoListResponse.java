/*
 * Carries one video entry parsed from a list reply: getVideoVo yields the nested VideoVo, whose
 * getters give the title, the cover image URL and the playback URL. Nothing here sets a value.
 */
package com.example.wx100_13.video;

/**
 * One video of the list.
 */
public class VideoListResponse {
    private VideoVo videoVo;

    public VideoVo getVideoVo() {
        return videoVo;
    }

    /**
     * A video: its title, its cover picture and where it plays from.
     */
    public static class VideoVo {
        private String title;
        private String imageUrl;
        private String videoUrl;

        public String getTitle() {
            return title;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }
    }
}
