package com.cyrovex.quavevel.GetterSetter;

import androidx.annotation.Keep;

import t7.b_2;

/**
 * levelNo is primitive and reads 0 when never set; move may be null.
 */
@Keep
public class Solution {

    @b_2("move")
    private String move;
    @b_2("level_no")
    private int levelNo;

    public int getLevelNo() {
        return levelNo;
    }

    public void setLevelNo(int levelNo) {
        this.levelNo = levelNo;
    }

    public String getMove() {
        return move;
    }

    public void setMove(String move) {
        this.move = move;
    }

}
