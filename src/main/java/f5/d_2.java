package f5;

/** The data transport's priority. */
public enum d_2 {
    DEFAULT, VERY_LOW, HIGHEST
}
