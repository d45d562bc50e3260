/*
 * Mutable holder of a word's detail fields; each field is typed as Object and is filled in
 * separately after construction.
 */
package model;

/**
 * A word's pronunciations and forms as HTML, each empty when absent.
 */
public final class WordDetails {
    public Object enText = "";
    public Object usText = "";
    public Object derivedForms = "";
    public Object wordFamily = "";
    public Object wordForms = "";
}
