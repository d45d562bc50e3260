package p3;

public interface c_2 {
}
