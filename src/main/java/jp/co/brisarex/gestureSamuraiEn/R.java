package jp.co.brisarex.gestureSamuraiEn;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int appicon=0x7f020000;
        public static final int background=0x7f020001;
        public static final int facebook_icon=0x7f020002;
        public static final int facebook_login=0x7f020003;
        public static final int facebook_login_down=0x7f020004;
        public static final int facebook_login_wide=0x7f020005;
        public static final int facebook_login_wide_down=0x7f020006;
        public static final int facebook_logout=0x7f020007;
        public static final int facebook_logout_down=0x7f020008;
    }
    public static final class layout {
        public static final int titanium_tabgroup=0x7f030000;
    }
    public static final class string {
        public static final int appname=0x7f040000;
        public static final int commonCancel=0x7f040005;
        public static final int commonMsgNoNetwork=0x7f040006;
        public static final int commonMsgSorry=0x7f040007;
        public static final int commonOK=0x7f040004;
        public static final int postFacebookConfirm=0x7f040018;
        public static final int postFacebookFeedMessageEndless=0x7f040020;
        public static final int postFacebookFeedMessageStory=0x7f04001e;
        public static final int postFacebookSuccess=0x7f040019;
        public static final int postFacebookTitle=0x7f040017;
        public static final int postTwitterCnfirm=0x7f04001b;
        public static final int postTwitterErrorAPI=0x7f04001d;
        public static final int postTwitterFeedMessageEndless=0x7f040021;
        public static final int postTwitterFeedMessageStory=0x7f04001f;
        public static final int postTwitterSuccess=0x7f04001c;
        public static final int postTwitterTitle=0x7f04001a;
        public static final int quitApplication=0x7f04003c;
        public static final int rankingStringKindDetail=0x7f040024;
        public static final int rankingStringKindEndless=0x7f040025;
        public static final int rankingStringKindLevel=0x7f040023;
        public static final int rankingStringKindStage=0x7f040022;
        public static final int rankingStringOutOf=0x7f040028;
        public static final int rankingStringRank=0x7f040026;
        public static final int rankingStringRank_th=0x7f040027;
        public static final int rankingStringYou=0x7f040029;
        public static final int rankingTitle=0x7f040012;
        public static final int resetDataConfirm=0x7f040010;
        public static final int resetDataSuccess=0x7f040011;
        public static final int resetDataTitle=0x7f04000f;
        public static final int sendScoreMsgWarning1=0x7f040014;
        public static final int sendScoreMsgWarningUnknown=0x7f040015;
        public static final int sendScoreSuccess=0x7f040016;
        public static final int sendScoreTitle=0x7f040013;
        public static final int stageName10=0x7f04002a;
        public static final int stageName20=0x7f04002b;
        public static final int stageName30=0x7f04002c;
        public static final int stageName40=0x7f04002d;
        public static final int stageName50=0x7f04002e;
        public static final int stageName60=0x7f04002f;
        public static final int stageName70=0x7f040030;
        public static final int stageName80=0x7f040031;
        public static final int stageNameCustom=0x7f040032;
        public static final int stageSubTitle10=0x7f040033;
        public static final int stageSubTitle20=0x7f040034;
        public static final int stageSubTitle30=0x7f040035;
        public static final int stageSubTitle40=0x7f040036;
        public static final int stageSubTitle50=0x7f040037;
        public static final int stageSubTitle60=0x7f040038;
        public static final int stageSubTitle70=0x7f040039;
        public static final int stageSubTitle80=0x7f04003a;
        public static final int stageSubTitleCustom=0x7f04003b;
        public static final int updateUsernameMsgEmptyName=0x7f040009;
        public static final int updateUsernameMsgWarning1=0x7f04000a;
        public static final int updateUsernameMsgWarning2=0x7f04000b;
        public static final int updateUsernameMsgWarning3=0x7f04000c;
        public static final int updateUsernameMsgWarningUnknown=0x7f04000d;
        public static final int updateUsernameSuccess=0x7f04000e;
        public static final int updateUsernameTitle=0x7f040008;
        public static final int updateUsernameViewCaption=0x7f040001;
        public static final int updateUsernameViewHintText=0x7f040002;
        public static final int updateUsernameViewSendButton=0x7f040003;
    }
    public static final class style {
        //theme
        public static final int Theme_Titanium=0x7f050000;
    }
}
