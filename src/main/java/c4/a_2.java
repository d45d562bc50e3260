package c4;

/** A provider of the data transport's scheduler. */
public abstract class a_2 {
}
