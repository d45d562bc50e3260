package p2;

/** A provider of the data transport's initializer. */
public abstract class i_2 {
}
