package com.selrador.drug;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int black=0x7f060000;
        public static final int blue=0x7f060001;
    }
    public static final class drawable {
        public static final int active_tab=0x7f020000;
        public static final int bag=0x7f020001;
        public static final int bg=0x7f020002;
        public static final int ctg=0x7f020003;
        public static final int ctg_title=0x7f020004;
        public static final int ctgd=0x7f020005;
        public static final int drug=0x7f020006;
        public static final int drug_list=0x7f020007;
        public static final int drug_list_land=0x7f020008;
        public static final int drug_title=0x7f020009;
        public static final int home=0x7f02000a;
        public static final int icon=0x7f02000b;
        public static final int inactive_tab=0x7f02000c;
        public static final int kadr=0x7f02000d;
        public static final int list_bg=0x7f02000e;
        public static final int phone=0x7f02000f;
        public static final int report=0x7f020010;
        public static final int search=0x7f020011;
        public static final int splash=0x7f020012;
        public static final int tab_indicator=0x7f020013;
        public static final int user=0x7f020014;
    }
    public static final class id {
        public static final int LinearLayout02=0x7f08001b;
        public static final int btn_search=0x7f08001d;
        public static final int ctg=0x7f080000;
        public static final int ctgName=0x7f080017;
        public static final int ctgTitle=0x7f080001;
        public static final int drugAvarez=0x7f08000c;
        public static final int drugAvarezCaption=0x7f08000b;
        public static final int drugForms=0x7f080016;
        public static final int drugFormsCaption=0x7f080015;
        public static final int drugL=0x7f080018;
        public static final int drugMeasure=0x7f080014;
        public static final int drugMeasureCaption=0x7f080013;
        public static final int drugMechanism=0x7f080006;
        public static final int drugMechanismCaption=0x7f080005;
        public static final int drugName=0x7f080002;
        public static final int drugNoUsage=0x7f08000a;
        public static final int drugNoUsageCaption=0x7f080009;
        public static final int drugPharma=0x7f080008;
        public static final int drugPharmaCaption=0x7f080007;
        public static final int drugRecommend=0x7f080012;
        public static final int drugRecommendCaption=0x7f080011;
        public static final int drugTadakhol=0x7f080010;
        public static final int drugTadakholCaption=0x7f08000f;
        public static final int drugTitle=0x7f080019;
        public static final int drugUsage=0x7f080004;
        public static final int drugUsageCaption=0x7f080003;
        public static final int drugWarning=0x7f08000e;
        public static final int drugWarningCaption=0x7f08000d;
        public static final int edit_search=0x7f08001c;
        public static final int icon=0x7f08001e;
        public static final int pages_title=0x7f08001a;
        public static final int title=0x7f08001f;
    }
    public static final class layout {
        public static final int category=0x7f030000;
        public static final int ctg_item=0x7f030001;
        public static final int details=0x7f030002;
        public static final int druglist=0x7f030003;
        public static final int drugs=0x7f030004;
        public static final int list_item=0x7f030005;
        public static final int main=0x7f030006;
        public static final int page_title=0x7f030007;
        public static final int search=0x7f030008;
        public static final int start=0x7f030009;
        public static final int start_page=0x7f03000a;
        public static final int tab=0x7f03000b;
    }
    public static final class raw {
        public static final int drug1=0x7f050000;
        public static final int drug2=0x7f050001;
        public static final int drug3=0x7f050002;
    }
    public static final class string {
        public static final int app_name=0x7f070001;
        public static final int back=0x7f070010;
        public static final int categoryList=0x7f07000c;
        public static final int drugAvarezCaption=0x7f070006;
        public static final int drugFormsCaption=0x7f07000b;
        public static final int drugList=0x7f07000e;
        public static final int drugMeasureCaption=0x7f07000a;
        public static final int drugMechanismCaption=0x7f070003;
        public static final int drugNoUsageCaption=0x7f070005;
        public static final int drugPharmaCaption=0x7f070004;
        public static final int drugRecommendCaption=0x7f070009;
        public static final int drugTadakholCaption=0x7f070008;
        public static final int drugUsageCaption=0x7f070002;
        public static final int drugWarningCaption=0x7f070007;
        public static final int hello=0x7f070000;
        public static final int home=0x7f07000f;
        public static final int menu_exit=0x7f070011;
        public static final int searchDrugs=0x7f07000d;
    }
    public static final class xml {
        public static final int searchable=0x7f040000;
    }
}
