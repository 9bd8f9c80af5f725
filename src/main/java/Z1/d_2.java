package Z1;

import com.google.common.base.MoreObjects;

/** Builds a toString: the class's simple name followed by the values added. */
public final class d_2 {

    private final MoreObjects.ToStringHelper helper;

    private d_2(MoreObjects.ToStringHelper helper) {
        this.helper = helper;
    }

    public static d_2 a(Object self) {
        return new d_2(MoreObjects.toStringHelper(self));
    }

    /** Adds a value without a name. */
    public d_2 c(Object value) {
        helper.addValue(value);
        return this;
    }

    @Override
    public String toString() {
        return helper.toString();
    }
}
