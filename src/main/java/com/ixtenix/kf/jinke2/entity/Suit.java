/*
 * Holds five values per suit, each read and written through its own getter and setter.
 */
package com.ixtenix.kf.jinke2.entity;

/**
 * One suit row of the SUIT table; unLock true means the suit is still locked.
 */
public class Suit {
    /**
     * A Long, so it can be null for a suit that is not yet stored.
     */
    private Long id;
    /**
     * Numbered from 1 in the seeded rows, as the seeding test checks, while list positions start
     * at 0.
     */
    private int SuitId;
    private boolean unLock;
    private int resId;
    private int comboId;

    public Suit() {
    }

    /**
     * Arguments come in field order, and each is stored as given.
     */
    public Suit(Long id, int SuitId, boolean unLock, int resId, int comboId) {
        this.id = id;
        this.SuitId = SuitId;
        this.unLock = unLock;
        this.resId = resId;
        this.comboId = comboId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getSuitId() {
        return SuitId;
    }

    public void setSuitId(int SuitId) {
        this.SuitId = SuitId;
    }

    public boolean getUnLock() {
        return unLock;
    }

    public void setUnLock(boolean unLock) {
        this.unLock = unLock;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public int getComboId() {
        return comboId;
    }

    public void setComboId(int comboId) {
        this.comboId = comboId;
    }
}
