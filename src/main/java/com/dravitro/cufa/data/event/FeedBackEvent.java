package com.dravitro.cufa.data.event;

/**
 * An empty class that carries no data beyond its type.
 */
public class FeedBackEvent {
}
