/*
 * Three primitive flags, each false unless the parsed data sets it; the object travels inside both
 * LoginResponse and ConfigResponse.
 */
package com.miriria.base_self_innovate.model.vo;

/**
 * Which entrances the app shows: match, video and mall.
 */
public class SwitchVo {
    private boolean hasMatchEntrance;
    private boolean hasVideoEntrance;
    private boolean hasMallEntrance;

    public boolean isHasMatchEntrance() {
        return hasMatchEntrance;
    }

    public boolean isHasVideoEntrance() {
        return hasVideoEntrance;
    }

    public boolean isHasMallEntrance() {
        return hasMallEntrance;
    }
}
