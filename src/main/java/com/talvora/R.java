package com.talvora;

public final class R {
    public static final class anim {
        public static final int fade=0x7f040000;
        /** This animation is activity leaving screen effect. */
        public static final int hyperspace_out=0x7f040001;
        public static final int zoom_exit=0x7f040002;
    }
    public static final class array {
        public static final int numberOfBlocks_array=0x7f070000;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int a_button=0x7f020000;
        public static final int a_buttonn=0x7f020001;
        public static final int aa_button=0x7f020002;
        public static final int aa_buttonn=0x7f020003;
        public static final int ak_button=0x7f020004;
        public static final int ak_buttonn=0x7f020005;
        public static final int aritchuvadi=0x7f020006;
        public static final int aritchuvadi_header=0x7f020007;
        public static final int artchuvadi_logo=0x7f020008;
        public static final int cha_button=0x7f020009;
        public static final int cha_buttonn=0x7f02000a;
        public static final int e_button=0x7f02000b;
        public static final int e_buttonn=0x7f02000c;
        public static final int ee_button=0x7f02000d;
        public static final int ee_buttonn=0x7f02000e;
        public static final int eh_button=0x7f02000f;
        public static final int eh_buttonn=0x7f020010;
        public static final int eheh_button=0x7f020011;
        public static final int eheh_buttonn=0x7f020012;
        public static final int i_button=0x7f020013;
        public static final int i_buttonn=0x7f020014;
        public static final int icon=0x7f020015;
        public static final int icon2=0x7f020016;
        public static final int ka_button=0x7f020017;
        public static final int ka_buttonn=0x7f020018;
        public static final int la_button=0x7f020019;
        public static final int la_buttonn=0x7f02001a;
        public static final int lla_button=0x7f02001b;
        public static final int lla_buttonn=0x7f02001c;
        public static final int ma_button=0x7f02001d;
        public static final int ma_buttonn=0x7f02001e;
        public static final int mei=0x7f02001f;
        public static final int mei_small=0x7f020020;
        public static final int na_button=0x7f020021;
        public static final int na_buttonn=0x7f020022;
        public static final int nga_button=0x7f020023;
        public static final int nga_buttonn=0x7f020024;
        public static final int nja_button=0x7f020025;
        public static final int nja_buttonn=0x7f020026;
        public static final int nna_button=0x7f020027;
        public static final int nna_buttonn=0x7f020028;
        public static final int nnna_button=0x7f020029;
        public static final int nnna_buttonn=0x7f02002a;
        public static final int oh_button=0x7f02002b;
        public static final int oh_buttonn=0x7f02002c;
        public static final int ohoh_button=0x7f02002d;
        public static final int ohoh_buttonn=0x7f02002e;
        public static final int ow_button=0x7f02002f;
        public static final int ow_buttonn=0x7f020030;
        public static final int pa_button=0x7f020031;
        public static final int pa_buttonn=0x7f020032;
        public static final int play=0x7f020033;
        public static final int q_button=0x7f020034;
        public static final int q_buttonn=0x7f020035;
        public static final int ra_button=0x7f020036;
        public static final int ra_buttonn=0x7f020037;
        public static final int rra_button=0x7f020038;
        public static final int rra_buttonn=0x7f020039;
        public static final int screenshot1=0x7f02003a;
        public static final int screenshot2=0x7f02003b;
        public static final int ta_button=0x7f02003c;
        public static final int ta_buttonn=0x7f02003d;
        public static final int tha_button=0x7f02003e;
        public static final int tha_buttonn=0x7f02003f;
        public static final int tick_button=0x7f020040;
        public static final int u_button=0x7f020041;
        public static final int u_buttonn=0x7f020042;
        public static final int uu_button=0x7f020043;
        public static final int uu_buttonn=0x7f020044;
        public static final int uyir=0x7f020045;
        public static final int uyir_small=0x7f020046;
        public static final int va_button=0x7f020047;
        public static final int va_buttonn=0x7f020048;
        public static final int vilayattu=0x7f020049;
        public static final int ya_button=0x7f02004a;
        public static final int ya_buttonn=0x7f02004b;
        public static final int zha_button=0x7f02004c;
        public static final int zha_buttonn=0x7f02004d;
    }
    public static final class id {
        public static final int ddText=0x7f090009;
        public static final int filltitle=0x7f090005;
        public static final int gallery=0x7f090001;
        public static final int gameInfo=0x7f090003;
        public static final int gridview=0x7f090006;
        public static final int header=0x7f090004;
        public static final int howToPlayTitle=0x7f090002;
        public static final int menu_gallery=0x7f090010;
        public static final int menu_howToPlay=0x7f09000d;
        public static final int menu_newGame=0x7f09000e;
        public static final int menu_settings=0x7f09000f;
        public static final int msgtext=0x7f090007;
        public static final int numberOfBlocks=0x7f09000a;
        public static final int playSoundChkBox=0x7f09000c;
        public static final int playSoundText=0x7f09000b;
        public static final int settingsTitle=0x7f090008;
        public static final int switcher=0x7f090000;
    }
    public static final class layout {
        public static final int gallery=0x7f030000;
        public static final int howtoplay=0x7f030001;
        public static final int main=0x7f030002;
        public static final int settings=0x7f030003;
    }
    public static final class menu {
        public static final int game_menu=0x7f080000;
    }
    public static final class raw {
        public static final int a=0x7f050000;
        public static final int aa=0x7f050001;
        public static final int ak=0x7f050002;
        public static final int cha=0x7f050003;
        public static final int e=0x7f050004;
        public static final int ee=0x7f050005;
        public static final int eh=0x7f050006;
        public static final int eheh=0x7f050007;
        public static final int i=0x7f050008;
        public static final int ka=0x7f050009;
        public static final int la=0x7f05000a;
        public static final int lla=0x7f05000b;
        public static final int ma=0x7f05000c;
        public static final int matchfound=0x7f05000d;
        public static final int matchfound2=0x7f05000e;
        public static final int na=0x7f05000f;
        public static final int nga=0x7f050010;
        public static final int njya=0x7f050011;
        public static final int nna=0x7f050012;
        public static final int nnna=0x7f050013;
        public static final int oh=0x7f050014;
        public static final int ohoh=0x7f050015;
        public static final int ow=0x7f050016;
        public static final int pa=0x7f050017;
        public static final int ra=0x7f050018;
        public static final int rra=0x7f050019;
        public static final int ta=0x7f05001a;
        public static final int tha=0x7f05001b;
        public static final int u=0x7f05001c;
        public static final int uu=0x7f05001d;
        public static final int uyir=0x7f05001e;
        public static final int uyirmei=0x7f05001f;
        public static final int va=0x7f050020;
        public static final int ya=0x7f050021;
        public static final int zha=0x7f050022;
    }
    public static final class string {
        public static final int app_name=0x7f060001;
        public static final int hello=0x7f060000;
    }
    public static final class styleable {
        /** Attributes that can be used with a TamilAlphaMemory.
           @see #TamilAlphaMemory_android_galleryItemBackground
         */
        public static final int[] TamilAlphaMemory = {
            0x0101004c
        };
        /**
          <p>This symbol is the offset where the {@link android.R.attr#galleryItemBackground}
          attribute's value can be found in the {@link #TamilAlphaMemory} array.
        */
        public static final int TamilAlphaMemory_android_galleryItemBackground = 0;
    }
}
