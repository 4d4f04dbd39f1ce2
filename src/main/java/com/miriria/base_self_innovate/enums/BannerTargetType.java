/*
 * Maps banner target kinds to the int codes in BannerVo.getTargetType; MALL_DETAIL is code 1.
 */
package com.miriria.base_self_innovate.enums;

/**
 * Where a banner leads; the backend sends the value.
 */
public enum BannerTargetType {
    MALL_DETAIL(1);

    private final int value;

    BannerTargetType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
