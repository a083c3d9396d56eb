/*
 * Stand-in for the base library com.vs.library, which this project does not have: written from
 * the app's calls, only the members it uses.
 */
package com.vs.library.event;

/**
 * An event posted on EventBus: its type and its data.
 */
public class MessageEvent {

    private final String eventType;

    private final Object eventData;

    public MessageEvent(String eventType, Object eventData) {
        this.eventType = eventType;
        this.eventData = eventData;
    }

    public String getEventType() {
        return eventType;
    }

    public Object getEventData() {
        return eventData;
    }
}
