package app.dictionary;

/** A provider of the data transport's clock. */
public abstract class g_2 {
}
