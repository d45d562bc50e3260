package o5;

/** A provider of the data transport's store configuration. */
public abstract class e_2 implements o8.a_2 {
}
