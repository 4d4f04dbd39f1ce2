package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Tencent IM's (v4) message: its elements, its time in seconds, and whether the
 * logged-in user sent it.
 */
public class TIMMessage {

    private final List<TIMElem> elements = new ArrayList<>();
    private long timestamp;
    boolean self;
    boolean read;

    /**
     * Always returns 0 here, whereas the SDK returns nonzero when it refuses the element.
     */
    public int addElement(TIMElem elem) {
        elements.add(elem);
        return 0;
    }

    public TIMElem getElement(int i) {
        return elements.get(i);
    }

    public boolean isSelf() {
        return self;
    }

    public long timestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
