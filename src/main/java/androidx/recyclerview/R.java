package androidx.recyclerview;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int fastScrollEnabled = 2130969065;
        public static int fastScrollHorizontalThumbDrawable = 2130969066;
        public static int fastScrollHorizontalTrackDrawable = 2130969067;
        public static int fastScrollVerticalThumbDrawable = 2130969068;
        public static int fastScrollVerticalTrackDrawable = 2130969069;
        public static int layoutManager = 2130969238;
        public static int recyclerViewStyle = 2130969567;
        public static int reverseLayout = 2130969574;
        public static int spanCount = 2130969658;
        public static int stackFromEnd = 2130969673;

        private attr() {
        }
    }

    public static final class dimen {
        public static int fastscroll_default_thickness = 2131165998;
        public static int fastscroll_margin = 2131165999;
        public static int fastscroll_minimum_range = 2131166000;
        public static int item_touch_helper_max_drag_scroll_per_frame = 2131166025;
        public static int item_touch_helper_swipe_escape_max_velocity = 2131166026;
        public static int item_touch_helper_swipe_escape_velocity = 2131166027;

        private dimen() {
        }
    }

    public static final class id {
        public static int item_touch_helper_previous_elevation = 2131362125;

        private id() {
        }
    }

    public static final class styleable {
        public static int RecyclerView_android_clipToPadding = 1;
        public static int RecyclerView_android_descendantFocusability = 2;
        public static int RecyclerView_android_orientation = 0;
        public static int RecyclerView_fastScrollEnabled = 3;
        public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static int RecyclerView_layoutManager = 8;
        public static int RecyclerView_reverseLayout = 9;
        public static int RecyclerView_spanCount = 10;
        public static int RecyclerView_stackFromEnd = 11;
        public static int[] RecyclerView = {16842948, 16842987, 16842993, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969238, 2130969574, 2130969658, 2130969673};

        private styleable() {
        }
    }
}
