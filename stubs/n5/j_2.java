package n5;

/**
 * Stand-in for the Firebase transport runtime's TransportContext value and its builder (its
 * compiled copy, not served), under their compiled names: a backend name, its extras and a priority.
 */
public final class j_2 extends s_2 {
    public final String backendName;
    public final byte[] extras;
    public final Object priority;

    j_2(String backendName, byte[] extras, Object priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    /** The builder: b sets the backend name, c the priority, the field b the extras; a builds. */
    public static final class a_2 {
        public byte[] b;
        private String backendName;
        private Object priority;

        public a_2 b(String name) {
            backendName = name;
            return this;
        }

        public a_2 c(Object value) {
            priority = value;
            return this;
        }

        public s_2 a() {
            if (backendName == null || priority == null) {
                throw new IllegalStateException("Missing backend name or priority");
            }
            return new j_2(backendName, b, priority);
        }
    }
}
