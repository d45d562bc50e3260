package c3;

public interface o_2 {
}
