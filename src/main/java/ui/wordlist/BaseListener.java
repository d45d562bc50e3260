/*
 * Empty abstract base with no members; its subclasses share only the type.
 */
package ui.wordlist;

public abstract class BaseListener {
}
