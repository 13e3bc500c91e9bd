package com.ixtenix.kf.jinke2.event;

/**
 * Posted once a reward video is earned; id is the suit's list position.
 */
public class LockEvent {
    /**
     * A list position, not the row id or the SuitId.
     */
    private final int id;

    public LockEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
