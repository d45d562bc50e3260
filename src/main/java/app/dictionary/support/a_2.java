package app.dictionary.support;

/** A library interface of a merged class; no member of it is used. */
public interface a_2 {
}
