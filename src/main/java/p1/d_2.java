package p1;

public interface d_2 {
}
