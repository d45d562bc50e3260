/*
 * A single callback taking a boxed Boolean, so null is a legal argument.
 */
package widget;

/** Shows whether the current word is a favourite. */
public interface FavoriteIndicator {
    void setFavorite(Boolean favorite);
}
