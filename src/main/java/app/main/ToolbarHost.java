/*
 * Declares nothing of its own; it only gives host.ToolbarHost a second name.
 */
package app.main;

public interface ToolbarHost extends host.ToolbarHost {
}
