/*
 * Holds one speed row; the id can be set, but only the speed value can be read back.
 */
package com.evdalia.skieye.c;

public class SpeedRecord {

    private int id;
    private String speed;

    public String getSpeed() {
        return speed;
    }
    public void setId(int id) {
        this.id = id;
    }
    public void setSpeed(String speed){
        this.speed = speed;
    }
}
