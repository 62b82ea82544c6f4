package com.valdetec.antimicrobialguide;

public final class R {
    public static final class anim {
        public static final int fadein=0x7f040000;
        public static final int fadeout=0x7f040001;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int blueishgrey=0x7f060000;
        public static final int grey=0x7f060002;
        public static final int lightgrey=0x7f060001;
        public static final int white=0x7f060003;
    }
    public static final class drawable {
        public static final int guidelines_grey=0x7f020000;
        public static final int guidelines_white=0x7f020001;
        public static final int ic_action_search=0x7f020002;
        public static final int ic_launcher=0x7f020003;
        public static final int icon_guidelines_tab=0x7f020004;
        public static final int icon_index_tab=0x7f020005;
        public static final int icon_more_tab=0x7f020006;
        public static final int index_grey=0x7f020007;
        public static final int index_white=0x7f020008;
        public static final int list_selector_background=0x7f020009;
        public static final int more_grey=0x7f02000a;
        public static final int more_white=0x7f02000b;
        public static final int rightarrow=0x7f02000c;
        public static final int splashscreen=0x7f02000d;
    }
    public static final class id {
        public static final int ID=0x7f090005;
        public static final int btnAcceptDisclaimer=0x7f090004;
        public static final int btnDeclineDisclaimer=0x7f090003;
        public static final int menu_authors=0x7f090009;
        public static final int menu_specialthanks=0x7f09000a;
        public static final int pdflink=0x7f090006;
        public static final int pdfview=0x7f090008;
        public static final int title=0x7f090007;
        public static final int viewDisclaimerText1=0x7f090000;
        public static final int viewDisclaimerText2=0x7f090001;
        public static final int viewDisclaimerText3=0x7f090002;
    }
    public static final class layout {
        public static final int disclaimer_screen=0x7f030000;
        public static final int list_item=0x7f030001;
        public static final int main_view=0x7f030002;
        public static final int pdf_view=0x7f030003;
        public static final int splash_screen=0x7f030004;
        public static final int tabs_view=0x7f030005;
        public static final int web_view=0x7f030006;
    }
    public static final class menu {
        public static final int activity_main=0x7f080000;
    }
    public static final class string {
        public static final int CDU_title=0x7f05000c;
        public static final int accept_disclaimer_btn=0x7f05000a;
        public static final int app_name=0x7f050000;
        public static final int bedside_title=0x7f05000b;
        public static final int cdimage=0x7f05000f;
        public static final int decline_disclaimer_btn=0x7f050009;
        public static final int dialog_authors=0x7f050002;
        public static final int dialog_specialthanks=0x7f050004;
        public static final int disclaimer_text1=0x7f050006;
        public static final int disclaimer_text2=0x7f050007;
        public static final int disclaimer_text3=0x7f050008;
        public static final int email_pdf=0x7f050011;
        public static final int guidelines_title=0x7f05000e;
        public static final int menu_authors=0x7f050001;
        public static final int menu_specialthanks=0x7f050003;
        public static final int open_pdf=0x7f050010;
        public static final int scoring_tables_title=0x7f05000d;
        public static final int title_activity_main_screen=0x7f050005;
    }
    public static final class style {
        public static final int AppTheme=0x7f070002;
        public static final int myTheme=0x7f070003;
        public static final int windowTitleBackgroundStyle=0x7f070000;
        public static final int windowTitleStyle=0x7f070001;
    }
}
