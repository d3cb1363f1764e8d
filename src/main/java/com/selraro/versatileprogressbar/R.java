package com.selraro.versatileprogressbar;

public final class R {
  private R() {}

  public static final class attr {
    public static final int androidtextColor = 2130968624;
    public static final int barType = 2130968661;
    public static final int text = 2130969598;
    public static final int textSize = 2130969638;
    private attr() {}
  }

  public static final class drawable {
    public static final int bouncy_balls = 2131230874;
    public static final int clock = 2131230893;
    public static final int color_capsule = 2131230894;
    public static final int fidget = 2131230973;
    public static final int gear_duo = 2131230979;
    public static final int hour = 2131230985;
    public static final int hour_glass = 2131230986;
    public static final int infinity_bar = 2131231013;
    public static final int jelly_belly = 2131231015;
    public static final int rainbow_ring = 2131231096;
    public static final int triad_ring = 2131231134;
    public static final int water_glass = 2131231151;
    private drawable() {}
  }

  public static final class id {
    public static final int progBg = 2131362440;
    public static final int progressImg = 2131362441;
    public static final int textMsg = 2131362606;
    private id() {}
  }

  public static final class layout {
    public static final int progress_bar_layout = 2131558596;
    private layout() {}
  }

  public static final class string {
    public static final int app_name = 2131886118;
    private string() {}
  }

  public static final class styleable {
    public static final int[] ProgBar = {2130968624, 2130968661, 2130969598, 2130969638};
    public static final int ProgBar_androidtextColor = 0;
    public static final int ProgBar_barType = 1;
    public static final int ProgBar_text = 2;
    public static final int ProgBar_textSize = 3;
    private styleable() {}
  }
}
