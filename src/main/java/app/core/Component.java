package app.core;

/** A part of the app that a ComponentProvider hands out and registers. */
public interface Component {
}
