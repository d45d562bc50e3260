package p2;

/** A provider of the scheduler's dependencies. */
public abstract class o_2 implements o8.a_2 {
}
