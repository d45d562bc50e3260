package m9;

import kotlinx.coroutines.Dispatchers;

public final class m_2 {
    public static final app.dispatch.y0_2 a = new app.dispatch.y0_2(Dispatchers.getMain());

    private m_2() {
    }
}
