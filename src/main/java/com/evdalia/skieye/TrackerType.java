/*
 * Lists tracker kinds; APP_TRACKER is the only constant declared.
 */
package com.evdalia.skieye;

public enum TrackerType {

	APP_TRACKER,

}
