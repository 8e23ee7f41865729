package in.galvafen.hp.copa;

public final class Manifest {
    public static final class permission {
        /**
         * C2DM permission to receive C2DM messages
         */
        public static final java.lang.String C2D_MESSAGE="in.galvafen.hp.copa.permission.C2D_MESSAGE";
    }
}
