package runtime;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();
}
