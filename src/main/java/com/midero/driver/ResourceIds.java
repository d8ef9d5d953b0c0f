/*
 * Holds named int ids in public static fields, sorted into nested holder classes (AnimIds,
 * ColorIds, DimenIds, ViewIds, LayoutIds, RString and others) whose names give the kind of id each
 * holds. A caller reads a qualified field, such as ResourceIds.DimenIds.dp_10, and gets its int;
 * no class here is ever instantiated, and none has methods. Code runs only in StyleableIds, whose
 * static initializer fills the SwipeButton array with the three numbers AttrIds declares and whose
 * index fields name positions in that array. The fields are not final, so each read loads the
 * field's current value, and none of them is a constant expression that a switch case label could
 * use. The same simple name can appear in more than one holder with a different value, so the
 * holder named in a reference decides which int is read.
 */
package com.midero.driver;

/**
 * Final, with only a private constructor and no instance members, so it acts as a namespace: every
 * id is reached through a nested class, as in ResourceIds.ColorIds.white. Each nested class is
 * static, so reaching it needs no ResourceIds object, and final, so none can be extended to add or
 * hide ids.
 */
public final class ResourceIds {

    /**
     * Private and empty, so code outside ResourceIds cannot create an instance. Java still lets
     * code inside this top-level class, the nested holders included, call private constructors, so
     * the guard only applies to outside callers. Every nested holder below repeats the same
     * pattern.
     */
    private ResourceIds() {
    }

    /**
     * Animation ids: 21 fields whose values run without a gap from 2130771980 to 2130772000, since
     * the first plus 20 gives the last. The names are in character-code order and each value is
     * exactly one above the previous field's, so in this holder a name's position in the list and
     * its value move together.
     */
    public static final class AnimIds {
        /**
         * anim_car_come_in (2130771980) and anim_car_come_out (2130771981) are plain ints one
         * apart. Every field has type int, so the compiler cannot tell them apart: a swapped name
         * still compiles and gives a value from this same group.
         */
        public static int anim_car_come_in = 2130771980;
        public static int anim_car_come_out = 2130771981;
        public static int anim_city_building1 = 2130771982;
        public static int anim_city_building2 = 2130771983;
        public static int anim_cloud1 = 2130771984;
        public static int anim_cloud2 = 2130771985;
        public static int anim_dialog_custom_enter = 2130771986;
        public static int anim_dialog_custom_exit = 2130771987;
        /**
         * anim_frg_enter (2130771988) comes before its own longer forms,
         * anim_frg_enter_alpha_from_0_to_1 (2130771989) and the two _from_ variants after it,
         * because a name that is a prefix of another sorts first.
         */
        public static int anim_frg_enter = 2130771988;
        public static int anim_frg_enter_alpha_from_0_to_1 = 2130771989;
        public static int anim_frg_enter_from_left_to_right = 2130771990;
        public static int anim_frg_enter_from_right_to_left = 2130771991;
        public static int anim_frg_exit = 2130771992;
        public static int anim_frg_exit_from_left_to_right = 2130771993;
        public static int anim_frg_exit_from_top_to_down = 2130771994;
        /**
         * anim_frghistory_enter_to_right (2130771995) follows anim_frg_exit_from_top_to_down
         * (2130771994). After the shared "anim_frg", the underscore (95) sorts below 'h' (104), so
         * every anim_frg_ name comes before the anim_frghistory_ names.
         */
        public static int anim_frghistory_enter_to_right = 2130771995;
        public static int anim_frghistory_exit_to_down = 2130771996;
        public static int anim_hide_tv_connect = 2130771997;
        public static int anim_hide_tv_noti_message = 2130771998;
        public static int anim_show_status_service_management = 2130771999;
        /**
         * anim_show_tv_connect ends the run at 2130772000. The next holder's first value,
         * ArrayIds.region_name_arrays at 2130903040, is far higher, so the two holders neither
         * share nor touch values.
         */
        public static int anim_show_tv_connect = 2130772000;

        /**
         * No AnimIds object can be made from outside. All 21 members are static, so an instance
         * would have nothing of its own to hold.
         */
        private AnimIds() {}
    }

    /**
     * Array ids: region_name_arrays (2130903040) and sex_array (2130903041), adjacent values in
     * name order.
     */
    public static final class ArrayIds {
        public static int region_name_arrays = 2130903040;
        public static int sex_array = 2130903041;

        private ArrayIds() {}
    }

    /**
     * Attribute ids. contentText (2130968933) and contentTextSize (2130968934) are adjacent, while
     * styleButton is 751 higher at 2130969685. StyleableIds below writes these same three numbers,
     * in this order, as literals in its SwipeButton array instead of reading these fields, so the
     * two holders agree only while both are edited together.
     */
    public static final class AttrIds {
        /**
         * contentText is a prefix of contentTextSize, which is why it comes first and has the
         * lower value of the pair. StyleableIds.SwipeButton_contentText (index 0) points at the
         * array slot that holds this same number.
         */
        public static int contentText = 2130968933;
        public static int contentTextSize = 2130968934;
        /**
         * styleButton (2130969685) is the largest of the three. In StyleableIds it is at index 2,
         * the last slot, and that array lists the ids in ascending order: 2130968933, 2130968934,
         * 2130969685.
         */
        public static int styleButton = 2130969685;

        private AttrIds() {}
    }

    /**
     * Color ids, from Green (2131099648) to white (2131100333). The names are in character-code
     * order and the values rise along that order, with gaps. Because of the gaps, no color id can
     * be reached by adding an offset to another.
     */
    public static final class ColorIds {
        /**
         * Green (2131099648) and LawnGreen (2131099649) start with capital letters, which sort
         * below every lowercase letter. That puts them ahead of black, blue and the rest and gives
         * them the two lowest color values.
         */
        public static int Green = 2131099648;
        public static int LawnGreen = 2131099649;
        /**
         * backgroundAppThem through backgroundWallet (2131099679 to 2131099685) come before
         * background_action_bar (2131099686) because capital letters, codes 65 to 90, sort below
         * the underscore at 95. Between LawnGreen's 2131099649 and 2131099679 there are 29 values
         * with no field.
         */
        public static int backgroundAppThem = 2131099679;
        public static int backgroundDialogWaiting = 2131099680;
        public static int backgroundDialogWaitingIconFull = 2131099681;
        /**
         * backgroundDialogcustom (2131099682) follows backgroundDialogWaitingIconFull (2131099681)
         * because lowercase 'c' (99) sorts above capital 'W' (87). Letter case, not the word,
         * decides where it goes.
         */
        public static int backgroundDialogcustom = 2131099682;
        public static int backgroundHeaderNav = 2131099683;
        public static int backgroundPrimary = 2131099684;
        public static int backgroundWallet = 2131099685;
        public static int background_action_bar = 2131099686;
        public static int background_app_primary = 2131099687;
        public static int background_app_secondary = 2131099688;
        public static int background_button_primary = 2131099689;
        public static int background_button_primary_pressed = 2131099690;
        public static int background_button_secondary = 2131099691;
        public static int background_button_secondary_pressed = 2131099692;
        /**
         * background_home_sceen (2131099695) is 3 above background_button_secondary_pressed
         * (2131099692); the two values between them have no name in this holder.
         */
        public static int background_home_sceen = 2131099695;
        public static int background_parent_dialog_confirm = 2131099698;
        public static int black = 2131099699;
        public static int blue = 2131099700;
        public static int body_text_dialog_confirm = 2131099701;
        public static int button_text_dialog_confirm = 2131099710;
        /**
         * colorPrimary through colorSecondaryLight are seven consecutive values, 2131099718 to
         * 2131099724. Each base name comes before its suffixed forms because a prefix sorts first,
         * and Dark comes before Light because 'D' is below 'L'.
         */
        public static int colorPrimary = 2131099718;
        public static int colorPrimaryDark = 2131099719;
        public static int colorPrimaryLight = 2131099720;
        public static int colorPrimaryTranfer = 2131099721;
        public static int colorSecondary = 2131099722;
        public static int colorSecondaryDark = 2131099723;
        public static int colorSecondaryLight = 2131099724;
        /**
         * gray, gray61, grayLight, gray_f0 and grey are five separate ids, 2131099785 to
         * 2131099789. Their order follows character codes: '6' (54) is below 'L' (76), which is
         * below '_' (95), and 'a' below 'e' puts every gray name before grey. Writing grey where
         * gray was meant changes the id by 4.
         */
        public static int gray = 2131099785;
        public static int gray61 = 2131099786;
        public static int grayLight = 2131099787;
        public static int gray_f0 = 2131099788;
        public static int grey = 2131099789;
        /**
         * ic_launcher_background (2131099792) is a color id. MipmapIds.ic_launcher (2131689472) is
         * a separate id in another holder; the shared prefix does not tie their values together.
         */
        public static int ic_launcher_background = 2131099792;
        /**
         * pink, at 2131100281, is 489 above ic_launcher_background, the widest gap between
         * neighbouring fields in this holder. From here the values rise through red, red_lotus and
         * the text colors up to white.
         */
        public static int pink = 2131100281;
        public static int red = 2131100298;
        public static int red_lotus = 2131100299;
        /**
         * speech_bubble_customer_chat and speech_bubble_driver_chat are adjacent colors,
         * 2131100306 and 2131100307. DimenIds has its own speech_bubble_ fields and RDrawable has
         * background_bubble_ fields, each with values from its own holder's range.
         */
        public static int speech_bubble_customer_chat = 2131100306;
        public static int speech_bubble_driver_chat = 2131100307;
        /**
         * textColorError to textColorWait (2131100318 to 2131100321) come before
         * text_color_action_bar (2131100322) because 'C' is below '_'. textcolor_receipt
         * (2131100328), with lowercase 'c' above '_', comes after every text_color_ name. The
         * three spellings sit side by side in the one span from 2131100318 to 2131100328.
         */
        public static int textColorError = 2131100318;
        public static int textColorMemberCard = 2131100319;
        public static int textColorSuccess = 2131100320;
        public static int textColorWait = 2131100321;
        /**
         * text_color_button_primary and its _pressed form (2131100323, 2131100324) are adjacent,
         * as are the secondary pair (2131100325, 2131100326). In each pair the shorter name comes
         * first because it is a prefix of the longer one.
         */
        public static int text_color_action_bar = 2131100322;
        public static int text_color_button_primary = 2131100323;
        public static int text_color_button_primary_pressed = 2131100324;
        public static int text_color_button_secondary = 2131100325;
        public static int text_color_button_secondary_pressed = 2131100326;
        public static int text_color_home_screen = 2131100327;
        public static int textcolor_receipt = 2131100328;
        /**
         * body_text_dialog_confirm (2131099701), button_text_dialog_confirm (2131099710) and
         * title_text_dialog_confirm (2131100329) share a suffix, but their first word places them,
         * so the three dialog colors are far apart in value.
         */
        public static int title_text_dialog_confirm = 2131100329;
        public static int transparent = 2131100332;
        /**
         * white (2131100333) is the last and largest color id; transparent is just below it at
         * 2131100332.
         */
        public static int white = 2131100333;

        private ColorIds() {}
    }

    /**
     * Dimension ids. The first 600 fields, _1sdp to _600sdp, fill one unbroken run from 2131165184
     * to 2131165783 (a span of 599 for 600 fields). They are ordered by the characters of their
     * names, not by the number in them. The named dimensions after them start at 2131165866, 83
     * higher.
     */
    public static final class DimenIds {
        /**
         * _100sdp is the first field and has the smallest value, 2131165184, because the string
         * "_100sdp" sorts before both "_10sdp" and "_1sdp": at the character after "_10" or "_1",
         * '0' is below 's'. To find the id for a given number, search by name; adding the number
         * to a base value does not work.
         */
        public static int _100sdp = 2131165184;
        public static int _101sdp = 2131165185;
        public static int _102sdp = 2131165186;
        public static int _103sdp = 2131165187;
        public static int _104sdp = 2131165188;
        public static int _105sdp = 2131165189;
        public static int _106sdp = 2131165190;
        public static int _107sdp = 2131165191;
        public static int _108sdp = 2131165192;
        /**
         * Worked example of the ordering: _109sdp is 2131165193 and _10sdp follows at 2131165194,
         * because after the shared "_10" the next character, '9', sorts below 's'.
         */
        public static int _109sdp = 2131165193;
        public static int _10sdp = 2131165194;
        public static int _110sdp = 2131165195;
        public static int _111sdp = 2131165196;
        public static int _112sdp = 2131165197;
        public static int _113sdp = 2131165198;
        public static int _114sdp = 2131165199;
        public static int _115sdp = 2131165200;
        public static int _116sdp = 2131165201;
        public static int _117sdp = 2131165202;
        public static int _118sdp = 2131165203;
        public static int _119sdp = 2131165204;
        public static int _11sdp = 2131165205;
        public static int _120sdp = 2131165206;
        public static int _121sdp = 2131165207;
        public static int _122sdp = 2131165208;
        public static int _123sdp = 2131165209;
        public static int _124sdp = 2131165210;
        public static int _125sdp = 2131165211;
        public static int _126sdp = 2131165212;
        public static int _127sdp = 2131165213;
        public static int _128sdp = 2131165214;
        public static int _129sdp = 2131165215;
        public static int _12sdp = 2131165216;
        public static int _130sdp = 2131165217;
        public static int _131sdp = 2131165218;
        public static int _132sdp = 2131165219;
        public static int _133sdp = 2131165220;
        public static int _134sdp = 2131165221;
        public static int _135sdp = 2131165222;
        public static int _136sdp = 2131165223;
        public static int _137sdp = 2131165224;
        public static int _138sdp = 2131165225;
        public static int _139sdp = 2131165226;
        public static int _13sdp = 2131165227;
        public static int _140sdp = 2131165228;
        public static int _141sdp = 2131165229;
        public static int _142sdp = 2131165230;
        public static int _143sdp = 2131165231;
        public static int _144sdp = 2131165232;
        public static int _145sdp = 2131165233;
        public static int _146sdp = 2131165234;
        public static int _147sdp = 2131165235;
        public static int _148sdp = 2131165236;
        public static int _149sdp = 2131165237;
        public static int _14sdp = 2131165238;
        public static int _150sdp = 2131165239;
        public static int _151sdp = 2131165240;
        public static int _152sdp = 2131165241;
        public static int _153sdp = 2131165242;
        public static int _154sdp = 2131165243;
        public static int _155sdp = 2131165244;
        public static int _156sdp = 2131165245;
        public static int _157sdp = 2131165246;
        public static int _158sdp = 2131165247;
        public static int _159sdp = 2131165248;
        public static int _15sdp = 2131165249;
        public static int _160sdp = 2131165250;
        public static int _161sdp = 2131165251;
        public static int _162sdp = 2131165252;
        public static int _163sdp = 2131165253;
        public static int _164sdp = 2131165254;
        public static int _165sdp = 2131165255;
        public static int _166sdp = 2131165256;
        public static int _167sdp = 2131165257;
        public static int _168sdp = 2131165258;
        public static int _169sdp = 2131165259;
        public static int _16sdp = 2131165260;
        public static int _170sdp = 2131165261;
        public static int _171sdp = 2131165262;
        public static int _172sdp = 2131165263;
        public static int _173sdp = 2131165264;
        public static int _174sdp = 2131165265;
        public static int _175sdp = 2131165266;
        public static int _176sdp = 2131165267;
        public static int _177sdp = 2131165268;
        public static int _178sdp = 2131165269;
        public static int _179sdp = 2131165270;
        public static int _17sdp = 2131165271;
        public static int _180sdp = 2131165272;
        public static int _181sdp = 2131165273;
        public static int _182sdp = 2131165274;
        public static int _183sdp = 2131165275;
        public static int _184sdp = 2131165276;
        public static int _185sdp = 2131165277;
        public static int _186sdp = 2131165278;
        public static int _187sdp = 2131165279;
        public static int _188sdp = 2131165280;
        public static int _189sdp = 2131165281;
        public static int _18sdp = 2131165282;
        public static int _190sdp = 2131165283;
        public static int _191sdp = 2131165284;
        public static int _192sdp = 2131165285;
        public static int _193sdp = 2131165286;
        public static int _194sdp = 2131165287;
        public static int _195sdp = 2131165288;
        public static int _196sdp = 2131165289;
        public static int _197sdp = 2131165290;
        public static int _198sdp = 2131165291;
        public static int _199sdp = 2131165292;
        public static int _19sdp = 2131165293;
        /**
         * _1sdp (2131165294) closes the block of names that start with "_1". It follows _100sdp to
         * _199sdp with _10sdp to _19sdp mixed in, so it is the 111th field of that block, and
         * 2131165294 − 2131165184 = 110 shows the block has no gap. The smallest size named sits
         * in the middle of the list, not at the start.
         */
        public static int _1sdp = 2131165294;
        /**
         * _200sdp (2131165295) opens the next block of 111: _200sdp to _299sdp, _20sdp to _29sdp,
         * and finally _2sdp at 2131165405, which is 2131165295 + 110. The _3, _4 and _5 blocks
         * have the same shape, closing at 2131165516, 2131165627 and 2131165738.
         */
        public static int _200sdp = 2131165295;
        public static int _201sdp = 2131165296;
        public static int _202sdp = 2131165297;
        public static int _203sdp = 2131165298;
        public static int _204sdp = 2131165299;
        public static int _205sdp = 2131165300;
        public static int _206sdp = 2131165301;
        public static int _207sdp = 2131165302;
        public static int _208sdp = 2131165303;
        public static int _209sdp = 2131165304;
        public static int _20sdp = 2131165305;
        public static int _210sdp = 2131165306;
        public static int _211sdp = 2131165307;
        public static int _212sdp = 2131165308;
        public static int _213sdp = 2131165309;
        public static int _214sdp = 2131165310;
        public static int _215sdp = 2131165311;
        public static int _216sdp = 2131165312;
        public static int _217sdp = 2131165313;
        public static int _218sdp = 2131165314;
        public static int _219sdp = 2131165315;
        public static int _21sdp = 2131165316;
        public static int _220sdp = 2131165317;
        public static int _221sdp = 2131165318;
        public static int _222sdp = 2131165319;
        public static int _223sdp = 2131165320;
        public static int _224sdp = 2131165321;
        public static int _225sdp = 2131165322;
        public static int _226sdp = 2131165323;
        public static int _227sdp = 2131165324;
        public static int _228sdp = 2131165325;
        public static int _229sdp = 2131165326;
        public static int _22sdp = 2131165327;
        public static int _230sdp = 2131165328;
        public static int _231sdp = 2131165329;
        public static int _232sdp = 2131165330;
        public static int _233sdp = 2131165331;
        public static int _234sdp = 2131165332;
        public static int _235sdp = 2131165333;
        public static int _236sdp = 2131165334;
        public static int _237sdp = 2131165335;
        public static int _238sdp = 2131165336;
        public static int _239sdp = 2131165337;
        public static int _23sdp = 2131165338;
        public static int _240sdp = 2131165339;
        public static int _241sdp = 2131165340;
        public static int _242sdp = 2131165341;
        public static int _243sdp = 2131165342;
        public static int _244sdp = 2131165343;
        public static int _245sdp = 2131165344;
        public static int _246sdp = 2131165345;
        public static int _247sdp = 2131165346;
        public static int _248sdp = 2131165347;
        public static int _249sdp = 2131165348;
        public static int _24sdp = 2131165349;
        public static int _250sdp = 2131165350;
        public static int _251sdp = 2131165351;
        public static int _252sdp = 2131165352;
        public static int _253sdp = 2131165353;
        public static int _254sdp = 2131165354;
        public static int _255sdp = 2131165355;
        public static int _256sdp = 2131165356;
        public static int _257sdp = 2131165357;
        public static int _258sdp = 2131165358;
        public static int _259sdp = 2131165359;
        public static int _25sdp = 2131165360;
        public static int _260sdp = 2131165361;
        public static int _261sdp = 2131165362;
        public static int _262sdp = 2131165363;
        public static int _263sdp = 2131165364;
        public static int _264sdp = 2131165365;
        public static int _265sdp = 2131165366;
        public static int _266sdp = 2131165367;
        public static int _267sdp = 2131165368;
        public static int _268sdp = 2131165369;
        public static int _269sdp = 2131165370;
        public static int _26sdp = 2131165371;
        public static int _270sdp = 2131165372;
        public static int _271sdp = 2131165373;
        public static int _272sdp = 2131165374;
        public static int _273sdp = 2131165375;
        public static int _274sdp = 2131165376;
        public static int _275sdp = 2131165377;
        public static int _276sdp = 2131165378;
        public static int _277sdp = 2131165379;
        public static int _278sdp = 2131165380;
        public static int _279sdp = 2131165381;
        public static int _27sdp = 2131165382;
        public static int _280sdp = 2131165383;
        public static int _281sdp = 2131165384;
        public static int _282sdp = 2131165385;
        public static int _283sdp = 2131165386;
        public static int _284sdp = 2131165387;
        public static int _285sdp = 2131165388;
        public static int _286sdp = 2131165389;
        public static int _287sdp = 2131165390;
        public static int _288sdp = 2131165391;
        public static int _289sdp = 2131165392;
        public static int _28sdp = 2131165393;
        public static int _290sdp = 2131165394;
        public static int _291sdp = 2131165395;
        public static int _292sdp = 2131165396;
        public static int _293sdp = 2131165397;
        public static int _294sdp = 2131165398;
        public static int _295sdp = 2131165399;
        public static int _296sdp = 2131165400;
        public static int _297sdp = 2131165401;
        public static int _298sdp = 2131165402;
        public static int _299sdp = 2131165403;
        public static int _29sdp = 2131165404;
        public static int _2sdp = 2131165405;
        public static int _300sdp = 2131165406;
        public static int _301sdp = 2131165407;
        public static int _302sdp = 2131165408;
        public static int _303sdp = 2131165409;
        public static int _304sdp = 2131165410;
        public static int _305sdp = 2131165411;
        public static int _306sdp = 2131165412;
        public static int _307sdp = 2131165413;
        public static int _308sdp = 2131165414;
        public static int _309sdp = 2131165415;
        public static int _30sdp = 2131165416;
        public static int _310sdp = 2131165417;
        public static int _311sdp = 2131165418;
        public static int _312sdp = 2131165419;
        public static int _313sdp = 2131165420;
        public static int _314sdp = 2131165421;
        public static int _315sdp = 2131165422;
        public static int _316sdp = 2131165423;
        public static int _317sdp = 2131165424;
        public static int _318sdp = 2131165425;
        public static int _319sdp = 2131165426;
        public static int _31sdp = 2131165427;
        public static int _320sdp = 2131165428;
        public static int _321sdp = 2131165429;
        public static int _322sdp = 2131165430;
        public static int _323sdp = 2131165431;
        public static int _324sdp = 2131165432;
        public static int _325sdp = 2131165433;
        public static int _326sdp = 2131165434;
        public static int _327sdp = 2131165435;
        public static int _328sdp = 2131165436;
        public static int _329sdp = 2131165437;
        public static int _32sdp = 2131165438;
        public static int _330sdp = 2131165439;
        public static int _331sdp = 2131165440;
        public static int _332sdp = 2131165441;
        public static int _333sdp = 2131165442;
        public static int _334sdp = 2131165443;
        public static int _335sdp = 2131165444;
        public static int _336sdp = 2131165445;
        public static int _337sdp = 2131165446;
        public static int _338sdp = 2131165447;
        public static int _339sdp = 2131165448;
        public static int _33sdp = 2131165449;
        public static int _340sdp = 2131165450;
        public static int _341sdp = 2131165451;
        public static int _342sdp = 2131165452;
        public static int _343sdp = 2131165453;
        public static int _344sdp = 2131165454;
        public static int _345sdp = 2131165455;
        public static int _346sdp = 2131165456;
        public static int _347sdp = 2131165457;
        public static int _348sdp = 2131165458;
        public static int _349sdp = 2131165459;
        public static int _34sdp = 2131165460;
        public static int _350sdp = 2131165461;
        public static int _351sdp = 2131165462;
        public static int _352sdp = 2131165463;
        public static int _353sdp = 2131165464;
        public static int _354sdp = 2131165465;
        public static int _355sdp = 2131165466;
        public static int _356sdp = 2131165467;
        public static int _357sdp = 2131165468;
        public static int _358sdp = 2131165469;
        public static int _359sdp = 2131165470;
        public static int _35sdp = 2131165471;
        public static int _360sdp = 2131165472;
        public static int _361sdp = 2131165473;
        public static int _362sdp = 2131165474;
        public static int _363sdp = 2131165475;
        public static int _364sdp = 2131165476;
        public static int _365sdp = 2131165477;
        public static int _366sdp = 2131165478;
        public static int _367sdp = 2131165479;
        public static int _368sdp = 2131165480;
        public static int _369sdp = 2131165481;
        public static int _36sdp = 2131165482;
        public static int _370sdp = 2131165483;
        public static int _371sdp = 2131165484;
        public static int _372sdp = 2131165485;
        public static int _373sdp = 2131165486;
        public static int _374sdp = 2131165487;
        public static int _375sdp = 2131165488;
        public static int _376sdp = 2131165489;
        public static int _377sdp = 2131165490;
        public static int _378sdp = 2131165491;
        public static int _379sdp = 2131165492;
        public static int _37sdp = 2131165493;
        public static int _380sdp = 2131165494;
        public static int _381sdp = 2131165495;
        public static int _382sdp = 2131165496;
        public static int _383sdp = 2131165497;
        public static int _384sdp = 2131165498;
        public static int _385sdp = 2131165499;
        public static int _386sdp = 2131165500;
        public static int _387sdp = 2131165501;
        public static int _388sdp = 2131165502;
        public static int _389sdp = 2131165503;
        public static int _38sdp = 2131165504;
        public static int _390sdp = 2131165505;
        public static int _391sdp = 2131165506;
        public static int _392sdp = 2131165507;
        public static int _393sdp = 2131165508;
        public static int _394sdp = 2131165509;
        public static int _395sdp = 2131165510;
        public static int _396sdp = 2131165511;
        public static int _397sdp = 2131165512;
        public static int _398sdp = 2131165513;
        public static int _399sdp = 2131165514;
        public static int _39sdp = 2131165515;
        public static int _3sdp = 2131165516;
        public static int _400sdp = 2131165517;
        public static int _401sdp = 2131165518;
        public static int _402sdp = 2131165519;
        public static int _403sdp = 2131165520;
        public static int _404sdp = 2131165521;
        public static int _405sdp = 2131165522;
        public static int _406sdp = 2131165523;
        public static int _407sdp = 2131165524;
        public static int _408sdp = 2131165525;
        public static int _409sdp = 2131165526;
        public static int _40sdp = 2131165527;
        public static int _410sdp = 2131165528;
        public static int _411sdp = 2131165529;
        public static int _412sdp = 2131165530;
        public static int _413sdp = 2131165531;
        public static int _414sdp = 2131165532;
        public static int _415sdp = 2131165533;
        public static int _416sdp = 2131165534;
        public static int _417sdp = 2131165535;
        public static int _418sdp = 2131165536;
        public static int _419sdp = 2131165537;
        public static int _41sdp = 2131165538;
        public static int _420sdp = 2131165539;
        public static int _421sdp = 2131165540;
        public static int _422sdp = 2131165541;
        public static int _423sdp = 2131165542;
        public static int _424sdp = 2131165543;
        public static int _425sdp = 2131165544;
        public static int _426sdp = 2131165545;
        public static int _427sdp = 2131165546;
        public static int _428sdp = 2131165547;
        public static int _429sdp = 2131165548;
        public static int _42sdp = 2131165549;
        public static int _430sdp = 2131165550;
        public static int _431sdp = 2131165551;
        public static int _432sdp = 2131165552;
        public static int _433sdp = 2131165553;
        public static int _434sdp = 2131165554;
        public static int _435sdp = 2131165555;
        public static int _436sdp = 2131165556;
        public static int _437sdp = 2131165557;
        public static int _438sdp = 2131165558;
        public static int _439sdp = 2131165559;
        public static int _43sdp = 2131165560;
        public static int _440sdp = 2131165561;
        public static int _441sdp = 2131165562;
        public static int _442sdp = 2131165563;
        public static int _443sdp = 2131165564;
        public static int _444sdp = 2131165565;
        public static int _445sdp = 2131165566;
        public static int _446sdp = 2131165567;
        public static int _447sdp = 2131165568;
        public static int _448sdp = 2131165569;
        public static int _449sdp = 2131165570;
        public static int _44sdp = 2131165571;
        public static int _450sdp = 2131165572;
        public static int _451sdp = 2131165573;
        public static int _452sdp = 2131165574;
        public static int _453sdp = 2131165575;
        public static int _454sdp = 2131165576;
        public static int _455sdp = 2131165577;
        public static int _456sdp = 2131165578;
        public static int _457sdp = 2131165579;
        public static int _458sdp = 2131165580;
        public static int _459sdp = 2131165581;
        public static int _45sdp = 2131165582;
        public static int _460sdp = 2131165583;
        public static int _461sdp = 2131165584;
        public static int _462sdp = 2131165585;
        public static int _463sdp = 2131165586;
        public static int _464sdp = 2131165587;
        public static int _465sdp = 2131165588;
        public static int _466sdp = 2131165589;
        public static int _467sdp = 2131165590;
        public static int _468sdp = 2131165591;
        public static int _469sdp = 2131165592;
        public static int _46sdp = 2131165593;
        public static int _470sdp = 2131165594;
        public static int _471sdp = 2131165595;
        public static int _472sdp = 2131165596;
        public static int _473sdp = 2131165597;
        public static int _474sdp = 2131165598;
        public static int _475sdp = 2131165599;
        public static int _476sdp = 2131165600;
        public static int _477sdp = 2131165601;
        public static int _478sdp = 2131165602;
        public static int _479sdp = 2131165603;
        public static int _47sdp = 2131165604;
        public static int _480sdp = 2131165605;
        public static int _481sdp = 2131165606;
        public static int _482sdp = 2131165607;
        public static int _483sdp = 2131165608;
        public static int _484sdp = 2131165609;
        public static int _485sdp = 2131165610;
        public static int _486sdp = 2131165611;
        public static int _487sdp = 2131165612;
        public static int _488sdp = 2131165613;
        public static int _489sdp = 2131165614;
        public static int _48sdp = 2131165615;
        public static int _490sdp = 2131165616;
        public static int _491sdp = 2131165617;
        public static int _492sdp = 2131165618;
        public static int _493sdp = 2131165619;
        public static int _494sdp = 2131165620;
        public static int _495sdp = 2131165621;
        public static int _496sdp = 2131165622;
        public static int _497sdp = 2131165623;
        public static int _498sdp = 2131165624;
        public static int _499sdp = 2131165625;
        public static int _49sdp = 2131165626;
        public static int _4sdp = 2131165627;
        public static int _500sdp = 2131165628;
        public static int _501sdp = 2131165629;
        public static int _502sdp = 2131165630;
        public static int _503sdp = 2131165631;
        public static int _504sdp = 2131165632;
        public static int _505sdp = 2131165633;
        public static int _506sdp = 2131165634;
        public static int _507sdp = 2131165635;
        public static int _508sdp = 2131165636;
        public static int _509sdp = 2131165637;
        public static int _50sdp = 2131165638;
        public static int _510sdp = 2131165639;
        public static int _511sdp = 2131165640;
        public static int _512sdp = 2131165641;
        public static int _513sdp = 2131165642;
        public static int _514sdp = 2131165643;
        public static int _515sdp = 2131165644;
        public static int _516sdp = 2131165645;
        public static int _517sdp = 2131165646;
        public static int _518sdp = 2131165647;
        public static int _519sdp = 2131165648;
        public static int _51sdp = 2131165649;
        public static int _520sdp = 2131165650;
        public static int _521sdp = 2131165651;
        public static int _522sdp = 2131165652;
        public static int _523sdp = 2131165653;
        public static int _524sdp = 2131165654;
        public static int _525sdp = 2131165655;
        public static int _526sdp = 2131165656;
        public static int _527sdp = 2131165657;
        public static int _528sdp = 2131165658;
        public static int _529sdp = 2131165659;
        public static int _52sdp = 2131165660;
        public static int _530sdp = 2131165661;
        public static int _531sdp = 2131165662;
        public static int _532sdp = 2131165663;
        public static int _533sdp = 2131165664;
        public static int _534sdp = 2131165665;
        public static int _535sdp = 2131165666;
        public static int _536sdp = 2131165667;
        public static int _537sdp = 2131165668;
        public static int _538sdp = 2131165669;
        public static int _539sdp = 2131165670;
        public static int _53sdp = 2131165671;
        public static int _540sdp = 2131165672;
        public static int _541sdp = 2131165673;
        public static int _542sdp = 2131165674;
        public static int _543sdp = 2131165675;
        public static int _544sdp = 2131165676;
        public static int _545sdp = 2131165677;
        public static int _546sdp = 2131165678;
        public static int _547sdp = 2131165679;
        public static int _548sdp = 2131165680;
        public static int _549sdp = 2131165681;
        public static int _54sdp = 2131165682;
        public static int _550sdp = 2131165683;
        public static int _551sdp = 2131165684;
        public static int _552sdp = 2131165685;
        public static int _553sdp = 2131165686;
        public static int _554sdp = 2131165687;
        public static int _555sdp = 2131165688;
        public static int _556sdp = 2131165689;
        public static int _557sdp = 2131165690;
        public static int _558sdp = 2131165691;
        public static int _559sdp = 2131165692;
        public static int _55sdp = 2131165693;
        public static int _560sdp = 2131165694;
        public static int _561sdp = 2131165695;
        public static int _562sdp = 2131165696;
        public static int _563sdp = 2131165697;
        public static int _564sdp = 2131165698;
        public static int _565sdp = 2131165699;
        public static int _566sdp = 2131165700;
        public static int _567sdp = 2131165701;
        public static int _568sdp = 2131165702;
        public static int _569sdp = 2131165703;
        public static int _56sdp = 2131165704;
        public static int _570sdp = 2131165705;
        public static int _571sdp = 2131165706;
        public static int _572sdp = 2131165707;
        public static int _573sdp = 2131165708;
        public static int _574sdp = 2131165709;
        public static int _575sdp = 2131165710;
        public static int _576sdp = 2131165711;
        public static int _577sdp = 2131165712;
        public static int _578sdp = 2131165713;
        public static int _579sdp = 2131165714;
        public static int _57sdp = 2131165715;
        public static int _580sdp = 2131165716;
        public static int _581sdp = 2131165717;
        public static int _582sdp = 2131165718;
        public static int _583sdp = 2131165719;
        public static int _584sdp = 2131165720;
        public static int _585sdp = 2131165721;
        public static int _586sdp = 2131165722;
        public static int _587sdp = 2131165723;
        public static int _588sdp = 2131165724;
        public static int _589sdp = 2131165725;
        public static int _58sdp = 2131165726;
        public static int _590sdp = 2131165727;
        public static int _591sdp = 2131165728;
        public static int _592sdp = 2131165729;
        public static int _593sdp = 2131165730;
        public static int _594sdp = 2131165731;
        public static int _595sdp = 2131165732;
        public static int _596sdp = 2131165733;
        public static int _597sdp = 2131165734;
        public static int _598sdp = 2131165735;
        public static int _599sdp = 2131165736;
        public static int _59sdp = 2131165737;
        public static int _5sdp = 2131165738;
        /**
         * _600sdp (2131165739) is the only three-digit name that starts with "_6", so the block
         * shape changes here. It is followed at once by _60sdp (2131165740) through _69sdp and
         * then _6sdp (2131165750), eleven fields from 2131165740 to 2131165750.
         */
        public static int _600sdp = 2131165739;
        public static int _60sdp = 2131165740;
        public static int _61sdp = 2131165741;
        public static int _62sdp = 2131165742;
        public static int _63sdp = 2131165743;
        public static int _64sdp = 2131165744;
        public static int _65sdp = 2131165745;
        public static int _66sdp = 2131165746;
        public static int _67sdp = 2131165747;
        public static int _68sdp = 2131165748;
        public static int _69sdp = 2131165749;
        public static int _6sdp = 2131165750;
        /**
         * _70sdp (2131165751) starts a block of eleven that ends with _7sdp (2131165761). The _8
         * and _9 blocks have the same shape and end at _8sdp (2131165772) and _9sdp (2131165783).
         */
        public static int _70sdp = 2131165751;
        public static int _71sdp = 2131165752;
        public static int _72sdp = 2131165753;
        public static int _73sdp = 2131165754;
        public static int _74sdp = 2131165755;
        public static int _75sdp = 2131165756;
        public static int _76sdp = 2131165757;
        public static int _77sdp = 2131165758;
        public static int _78sdp = 2131165759;
        public static int _79sdp = 2131165760;
        public static int _7sdp = 2131165761;
        public static int _80sdp = 2131165762;
        public static int _81sdp = 2131165763;
        public static int _82sdp = 2131165764;
        public static int _83sdp = 2131165765;
        public static int _84sdp = 2131165766;
        public static int _85sdp = 2131165767;
        public static int _86sdp = 2131165768;
        public static int _87sdp = 2131165769;
        public static int _88sdp = 2131165770;
        public static int _89sdp = 2131165771;
        public static int _8sdp = 2131165772;
        public static int _90sdp = 2131165773;
        public static int _91sdp = 2131165774;
        public static int _92sdp = 2131165775;
        public static int _93sdp = 2131165776;
        public static int _94sdp = 2131165777;
        public static int _95sdp = 2131165778;
        public static int _96sdp = 2131165779;
        public static int _97sdp = 2131165780;
        public static int _98sdp = 2131165781;
        public static int _99sdp = 2131165782;
        /**
         * _9sdp (2131165783) is the last numbered field and has the largest value among them. The
         * largest size named, _600sdp, comes much earlier at 2131165739.
         */
        public static int _9sdp = 2131165783;
        /**
         * activity_horizontal_margin (2131165866) starts the named dimensions, 83 above _9sdp.
         * Every numbered name comes first because they start with '_' (95), which sorts below
         * every lowercase letter.
         */
        public static int activity_horizontal_margin = 2131165866;
        public static int activity_vertical_margin = 2131165867;
        public static int corner_bacground_dialog_confirm = 2131165883;
        /**
         * dialog_confirm_16dp to dialog_confirm_8dp run from 2131165939 to 2131165942. _8dp is
         * last because '8' sorts above '2', so the four are ordered 16, 20, 24, 8 rather than by
         * size.
         */
        public static int dialog_confirm_16dp = 2131165939;
        public static int dialog_confirm_20dp = 2131165940;
        public static int dialog_confirm_24dp = 2131165941;
        public static int dialog_confirm_8dp = 2131165942;
        /**
         * dp_10 (2131165945) is followed by dp_100 (2131165946) and dp_120 (2131165947) before
         * dp_15 (2131165948): a name that is a prefix of another comes first, then '0' and '2'
         * sort below '5'. The 22 dp_ fields fill 22 consecutive values, ending with dp_80 at
         * 2131165966.
         */
        public static int dp_10 = 2131165945;
        public static int dp_100 = 2131165946;
        public static int dp_120 = 2131165947;
        public static int dp_15 = 2131165948;
        public static int dp_150 = 2131165949;
        public static int dp_16 = 2131165950;
        public static int dp_170 = 2131165951;
        public static int dp_18 = 2131165952;
        public static int dp_180 = 2131165953;
        public static int dp_185 = 2131165954;
        public static int dp_20 = 2131165955;
        public static int dp_200 = 2131165956;
        public static int dp_220 = 2131165957;
        public static int dp_35 = 2131165958;
        public static int dp_350 = 2131165959;
        public static int dp_40 = 2131165960;
        public static int dp_45 = 2131165961;
        /**
         * dp_5 (2131165962) falls between dp_45 and dp_50 because "dp_45" has '4' below '5' and
         * "dp_5" is a prefix of "dp_50". For the same reason dp_8 (2131165965) falls between dp_60
         * and dp_80.
         */
        public static int dp_5 = 2131165962;
        public static int dp_50 = 2131165963;
        public static int dp_60 = 2131165964;
        public static int dp_8 = 2131165965;
        public static int dp_80 = 2131165966;
        /**
         * h_background_btn_pickup_frg_ontrip through height_toolbar are eleven consecutive values,
         * 2131165980 to 2131165990. The h_ names come before the height_ names because '_' sorts
         * below 'e'.
         */
        public static int h_background_btn_pickup_frg_ontrip = 2131165980;
        public static int h_btn_signin = 2131165981;
        public static int h_button_dialog_confirm = 2131165982;
        public static int h_button_pick_up = 2131165983;
        public static int h_image_item_update_profile_image = 2131165984;
        public static int h_item_category_profile = 2131165985;
        public static int h_layout_1_bottom_sheet_frg_on_trip = 2131165986;
        /**
         * h_nav_header (2131165987), height_nav_header (2131165989) and nav_header_height
         * (2131166409) are three separate ids with overlapping words. Switching which one a caller
         * reads changes the value, even though the names look interchangeable.
         */
        public static int h_nav_header = 2131165987;
        public static int h_text_choice_vehicle = 2131165988;
        public static int height_nav_header = 2131165989;
        public static int height_toolbar = 2131165990;
        /**
         * ic_clear_margin (2131165998) is 8 above height_toolbar. After it comes a gap of 166 up
         * to marginBottomItemHistoryDetail (2131166164).
         */
        public static int ic_clear_margin = 2131165998;
        /**
         * marginBottomItemHistoryDetail (2131166164) comes before margin_b_t_text_item_vehicle
         * (2131166165) because capital 'B' is below '_'. The eleven margin fields fill 2131166164
         * to 2131166174 with no gap.
         */
        public static int marginBottomItemHistoryDetail = 2131166164;
        public static int margin_b_t_text_item_vehicle = 2131166165;
        public static int margin_bottom_btnpuckup_frg_ontrip = 2131166166;
        public static int margin_bottom_item_recycler = 2131166167;
        public static int margin_bottom_text_title_item_update_profile = 2131166168;
        public static int margin_bottom_title_item = 2131166169;
        public static int margin_l_r_btn_pickup_frg_ontrip = 2131166170;
        public static int margin_left_default = 2131166171;
        public static int margin_right_default = 2131166172;
        public static int margin_top_category_item = 2131166173;
        public static int margin_top_text_title_item_update_profile = 2131166174;
        public static int nav_header_height = 2131166409;
        public static int padding_content_receipt = 2131166425;
        public static int padding_item_update_profile_image = 2131166426;
        public static int padding_left_profile = 2131166427;
        public static int padding_text_default = 2131166428;
        public static int padding_top_frg_category_profile = 2131166429;
        /**
         * peek_height_bottom_sheet (2131166430) and peek_height_frg_home (2131166431) follow the
         * five padding_ fields directly, so 2131166425 to 2131166431 is one unbroken run of seven.
         * The 235-value gap before nav_header_height, just above, is the widest in this holder.
         */
        public static int peek_height_bottom_sheet = 2131166430;
        public static int peek_height_frg_home = 2131166431;
        /**
         * sp_14 to sp_20 are five consecutive ids, 2131166452 to 2131166456. Here the order is
         * numeric as well, because every number has two digits.
         */
        public static int sp_14 = 2131166452;
        public static int sp_15 = 2131166453;
        public static int sp_16 = 2131166454;
        public static int sp_18 = 2131166455;
        public static int sp_20 = 2131166456;
        /**
         * speech_bubble_corners (2131166457) is a prefix of speech_bubble_corners_plus_tail
         * (2131166458), hence the order. speech_bubble_spacing and speech_bubble_tail follow at
         * 2131166459 and 2131166460 in the same run.
         */
        public static int speech_bubble_corners = 2131166457;
        public static int speech_bubble_corners_plus_tail = 2131166458;
        public static int speech_bubble_spacing = 2131166459;
        public static int speech_bubble_tail = 2131166460;
        /**
         * text_margin (2131166478) is 18 above speech_bubble_tail; the values between them have no
         * field in this holder.
         */
        public static int text_margin = 2131166478;
        /**
         * text_size_fragment_signup (2131166479) and text_size_frg_signup (2131166483) are
         * different ids despite the near-identical names. In "fragment" the 'a' sorts below the
         * 'g' of "frg", so the longer word comes first.
         */
        public static int text_size_fragment_signup = 2131166479;
        public static int text_size_frg_free_trip = 2131166480;
        public static int text_size_frg_history_success_detail = 2131166481;
        public static int text_size_frg_signin = 2131166482;
        public static int text_size_frg_signup = 2131166483;
        public static int text_size_header_toolbar = 2131166484;
        public static int text_size_hint_frg_signup = 2131166485;
        public static int text_size_item_trip_statistic = 2131166486;
        public static int text_size_price_frg_home = 2131166487;
        public static int text_size_title_frg_home = 2131166488;
        public static int text_size_tv_wait_frg_waitingbooking = 2131166489;
        /**
         * textsize_content_receipt through textsize_textview_account (2131166490 to 2131166494)
         * come after every text_size_ name because 's' (115) sorts above '_' (95). The two
         * spellings are separate groups of ids.
         */
        public static int textsize_content_receipt = 2131166490;
        public static int textsize_edittext_verifycode = 2131166491;
        public static int textsize_fragment_verify = 2131166492;
        public static int textsize_fragment_verify_phonenumber = 2131166493;
        public static int textsize_textview_account = 2131166494;
        /**
         * ts_320_18dp to ts_320_30dp fill 2131166503 to 2131166508, and ts_body_dialog_confirm
         * (2131166509) follows because '3' sorts below 'b'. As with the _sdp fields, the digits in
         * these names have no arithmetic link to the ids.
         */
        public static int ts_320_18dp = 2131166503;
        public static int ts_320_20dp = 2131166504;
        public static int ts_320_22dp = 2131166505;
        public static int ts_320_24dp = 2131166506;
        public static int ts_320_25dp = 2131166507;
        public static int ts_320_30dp = 2131166508;
        /**
         * ts_body_dialog_confirm, ts_button_text_dialog_confirm and ts_title_dialog_confirm
         * (2131166509 to 2131166511) come just before w_button_dialog_confirm and
         * w_dialog_confirm. The dialog_confirm dimensions are spread over several prefixes, from
         * corner_bacground_dialog_confirm (2131165883) up to w_dialog_confirm (2131166513).
         */
        public static int ts_body_dialog_confirm = 2131166509;
        public static int ts_button_text_dialog_confirm = 2131166510;
        public static int ts_title_dialog_confirm = 2131166511;
        /**
         * The w_ fields and width_item_vehicle_new are 15 consecutive values, 2131166512 to
         * 2131166526, the last dimensions here. width_ comes after w_left_menu because '_' sorts
         * below 'i'.
         */
        public static int w_button_dialog_confirm = 2131166512;
        public static int w_dialog_confirm = 2131166513;
        public static int w_h_btn_my_lct = 2131166514;
        public static int w_h_btn_show_bottm_sheet = 2131166515;
        public static int w_h_image_vehicle = 2131166516;
        public static int w_h_img_avatar = 2131166517;
        public static int w_h_img_bottom_sheet_frg_on_trip = 2131166518;
        public static int w_h_img_navigation_menu = 2131166519;
        public static int w_h_img_profile_account = 2131166520;
        public static int w_h_imv_back = 2131166521;
        public static int w_h_item_attribute_color_vehicle = 2131166522;
        public static int w_h_progessbar_wait = 2131166523;
        public static int w_image_item_update_profile_image = 2131166524;
        public static int w_left_menu = 2131166525;
        public static int width_item_vehicle_new = 2131166526;

        private DimenIds() {}
    }

    /**
     * Drawable ids, from background_app (2131230811) to toast_frame (2131231404). The values rise
     * from the first field to the last, with gaps; for example, 2131230863 to 2131230872 between
     * bg_white_corner_8dp and btn_switch_bg_selector has no field in between.
     */
    public static final class RDrawable {
        public static int background_app = 2131230811;
        /**
         * background_bubble_customer_chat_ keeps its trailing underscore, so a reference must
         * include it. Its value is 2131230812, one below background_bubble_driver_chat.
         */
        public static int background_bubble_customer_chat_ = 2131230812;
        public static int background_bubble_driver_chat = 2131230813;
        public static int background_button = 2131230814;
        public static int background_button_alert_dialog_default = 2131230815;
        public static int background_button_choice_service = 2131230816;
        public static int background_button_custom = 2131230817;
        public static int background_button_payment = 2131230818;
        public static int background_button_push_booking = 2131230819;
        public static int background_button_refuse_booking = 2131230820;
        public static int background_button_scan_qr = 2131230821;
        public static int background_button_yellow = 2131230822;
        public static int background_dialog_forget_pw = 2131230823;
        public static int background_edit_info_vehicle = 2131230824;
        public static int background_edit_note = 2131230825;
        public static int background_edt_chat = 2131230826;
        public static int background_edt_fragment_link_vnpay = 2131230827;
        public static int background_gradian_frg_chat = 2131230828;
        public static int background_info_electronic_contract = 2131230829;
        public static int background_item_bank = 2131230830;
        public static int background_item_qr_pay = 2131230831;
        public static int background_layout_info_link_vnpay = 2131230832;
        public static int background_member_card = 2131230833;
        public static int background_radio_button = 2131230834;
        public static int background_spiner_frg_signup = 2131230835;
        public static int background_state_button = 2131230836;
        public static int background_state_text = 2131230837;
        public static int background_tablayout_history = 2131230838;
        public static int background_tv_queue_position = 2131230839;
        /**
         * background_white_corner_10sdp (2131230840), background_white_corner_7dp (2131230841) and
         * background_white_corners_5dp (2131230842) are three distinct ids; the last says corners
         * rather than corner. The 10sdp form sorts before 7dp because '1' is below '7'.
         */
        public static int background_white_corner_10sdp = 2131230840;
        public static int background_white_corner_7dp = 2131230841;
        public static int background_white_corners_5dp = 2131230842;
        /**
         * backgrounfd_button_monney_mode (2131230843) is used as spelled. It sorts after every
         * background_ name because 'f' follows 'd', so it sits after them rather than among them.
         */
        public static int backgrounfd_button_monney_mode = 2131230843;
        public static int bg_border_orange = 2131230844;
        public static int bg_bottom_sheet = 2131230845;
        public static int bg_btn_stroke_primary_radius_16 = 2131230846;
        public static int bg_buton_refuse = 2131230847;
        public static int bg_button_dialog_withdraw = 2131230848;
        public static int bg_button_primary = 2131230849;
        public static int bg_button_secondary = 2131230850;
        public static int bg_button_sign_in_by_phone = 2131230851;
        public static int bg_button_sign_in_white = 2131230852;
        public static int bg_circle_map_frg_waiting_booking = 2131230853;
        public static int bg_circle_white = 2131230854;
        public static int bg_item_reason_normal = 2131230855;
        public static int bg_item_reason_pressed = 2131230856;
        public static int bg_km = 2131230857;
        public static int bg_text_view_origin_in_frg_waitibooking = 2131230858;
        public static int bg_textview_estimate_distance = 2131230859;
        public static int bg_textview_info_order = 2131230860;
        public static int bg_white_conner_6dp = 2131230861;
        public static int bg_white_conner_top_10dp = 2131230862;
        public static int bg_white_corner_8dp = 2131230863;
        /**
         * btn_switch_bg_selector, btn_switch_on_off_service and btn_switch_thumb_selector
         * (2131230872 to 2131230874) are adjacent. ViewIds.btnSwitchCompat is a separate id in
         * another holder.
         */
        public static int btn_switch_bg_selector = 2131230872;
        public static int btn_switch_on_off_service = 2131230873;
        public static int btn_switch_thumb_selector = 2131230874;
        public static int button_get_this_route = 2131230875;
        public static int button_login = 2131230876;
        public static int button_register = 2131230877;
        public static int button_resend_verify = 2131230878;
        public static int button_signin_text_color = 2131230879;
        /**
         * circle_progress_bar_color_primary and circle_progress_bar_waiting (2131230881,
         * 2131230882) are separate from progessbarwaiting (2131231375) further down, whose
         * spelling puts it among the p names.
         */
        public static int circle_progress_bar_color_primary = 2131230881;
        public static int circle_progress_bar_waiting = 2131230882;
        public static int city_building = 2131230883;
        /**
         * color_cursor and color_cursor_dialog are adjacent at 2131230884 and 2131230885.
         * cursor_primary_color, related by name, is 2131230905, 20 higher.
         */
        public static int color_cursor = 2131230884;
        public static int color_cursor_dialog = 2131230885;
        public static int cursor_primary_color = 2131230905;
        public static int divider = 2131230911;
        public static int emddicard_removebg = 2131230912;
        /**
         * ic_add_chat (2131231164) opens the ic_ block, which runs to ic_warning_48 (2131231319).
         * That span covers 156 values but holds 130 fields, so 26 values inside it have no name
         * here.
         */
        public static int ic_add_chat = 2131231164;
        public static int ic_add_grey = 2131231165;
        public static int ic_alert_button_setting = 2131231166;
        public static int ic_alert_button_setting_cellular_network = 2131231167;
        public static int ic_alert_cancel = 2131231168;
        public static int ic_alert_confuse = 2131231169;
        public static int ic_alert_download = 2131231170;
        public static int ic_alert_error_network = 2131231171;
        public static int ic_alert_offline = 2131231172;
        public static int ic_alert_retry = 2131231173;
        public static int ic_alert_sleepi = 2131231174;
        public static int ic_among_destination = 2131231175;
        public static int ic_app_logo_signin = 2131231176;
        public static int ic_app_logo_splash = 2131231177;
        public static int ic_arrow_back = 2131231179;
        /**
         * ic_arrow_back_white_24dp (2131231180) and ic_arrow_black_24dp (2131231181) look alike
         * but are separate ids. ic_arrow_forward_white_24dp then jumps to 2131231184.
         */
        public static int ic_arrow_back_white_24dp = 2131231180;
        public static int ic_arrow_black_24dp = 2131231181;
        public static int ic_arrow_forward_white_24dp = 2131231184;
        public static int ic_arrow_left = 2131231185;
        public static int ic_arrow_right = 2131231186;
        public static int ic_arrow_right_edit_profile = 2131231187;
        public static int ic_avatar3x = 2131231188;
        public static int ic_back = 2131231189;
        public static int ic_back_grey = 2131231190;
        public static int ic_background_message_sample = 2131231191;
        public static int ic_baseline_error_48 = 2131231193;
        public static int ic_bell3x = 2131231194;
        public static int ic_bluetooth_connected = 2131231195;
        public static int ic_bluetooth_connected_primary = 2131231196;
        public static int ic_bluetooth_disabled = 2131231197;
        public static int ic_bluetooth_searching = 2131231198;
        public static int ic_btn_chat = 2131231199;
        public static int ic_call_chat = 2131231204;
        public static int ic_call_support = 2131231207;
        public static int ic_camera = 2131231208;
        public static int ic_cancel_dadada = 2131231209;
        public static int ic_cancel_primary_color_24dp = 2131231210;
        public static int ic_cancel_white_36dp = 2131231211;
        public static int ic_car_miss_trip = 2131231212;
        public static int ic_chat = 2131231213;
        public static int ic_check_circle = 2131231215;
        public static int ic_check_white_48dp = 2131231216;
        public static int ic_checked_36dp = 2131231217;
        public static int ic_circle_white_52dp = 2131231218;
        public static int ic_clear_white_48dp = 2131231220;
        public static int ic_clock2x = 2131231221;
        public static int ic_clock_fill_color = 2131231223;
        public static int ic_clock_menu3x = 2131231224;
        public static int ic_close_black_24dp = 2131231225;
        public static int ic_close_chat = 2131231226;
        public static int ic_close_white = 2131231227;
        public static int ic_cloud_disconnect = 2131231228;
        public static int ic_coin_green = 2131231233;
        public static int ic_coin_grey_8d8d8d = 2131231234;
        public static int ic_credit_card = 2131231235;
        public static int ic_delete = 2131231236;
        public static int ic_delete_white_24dp = 2131231237;
        public static int ic_destination3x = 2131231238;
        public static int ic_destination_1 = 2131231239;
        public static int ic_destination_2 = 2131231240;
        public static int ic_destination_pin = 2131231241;
        public static int ic_dialog_ok = 2131231242;
        public static int ic_direct_down = 2131231243;
        public static int ic_distance2x = 2131231244;
        public static int ic_dot_primary_color = 2131231245;
        public static int ic_dragger = 2131231246;
        public static int ic_ellipse = 2131231247;
        public static int ic_empty_box = 2131231248;
        public static int ic_empty_calender = 2131231249;
        public static int ic_error_outline_white_48dp = 2131231250;
        public static int ic_error_red_36dp = 2131231251;
        public static int ic_gps = 2131231252;
        public static int ic_gps_fixed_24dp = 2131231253;
        public static int ic_heatmap_24dp = 2131231254;
        public static int ic_help_36dp = 2131231255;
        public static int ic_image = 2131231256;
        public static int ic_info_outline_white_48dp = 2131231257;
        public static int ic_info_white_48dp = 2131231258;
        public static int ic_login_fb = 2131231260;
        public static int ic_login_gg = 2131231261;
        public static int ic_logo_app_3x = 2131231262;
        public static int ic_logo_midero_noti_24dp = 2131231263;
        public static int ic_logo_hire_talent = 2131231264;
        public static int ic_marker_amon = 2131231268;
        public static int ic_menu_white_24dp = 2131231269;
        public static int ic_message_note = 2131231270;
        public static int ic_newspaper_46dp = 2131231275;
        public static int ic_no_avatar_36dp = 2131231276;
        public static int ic_no_pictures = 2131231277;
        public static int ic_no_vehicle_white_46dp = 2131231278;
        public static int ic_notify_36dp = 2131231279;
        public static int ic_ontrip_call = 2131231280;
        public static int ic_ontrip_cancel = 2131231281;
        public static int ic_ontrip_navigation = 2131231282;
        /**
         * ic_orient_landscape (2131231283) and ic_orient_landscape_selected (2131231284) form a
         * pair, as do the portrait forms at 2131231285 and 2131231286. Each base name comes just
         * before its _selected form because it is the shorter prefix.
         */
        public static int ic_orient_landscape = 2131231283;
        public static int ic_orient_landscape_selected = 2131231284;
        public static int ic_orient_portrait = 2131231285;
        public static int ic_orient_portrait_selected = 2131231286;
        public static int ic_orogin3x = 2131231287;
        public static int ic_phone = 2131231288;
        public static int ic_pickup_pin = 2131231289;
        public static int ic_pictures = 2131231290;
        public static int ic_position_green = 2131231291;
        /**
         * ic_radio_normal and ic_radio_pressed (2131231292, 2131231293) form one adjacent pair;
         * bg_item_reason_normal and bg_item_reason_pressed (2131230855, 2131230856) form another
         * earlier in the holder.
         */
        public static int ic_radio_normal = 2131231292;
        public static int ic_radio_pressed = 2131231293;
        public static int ic_screen_map = 2131231294;
        public static int ic_send_chat = 2131231295;
        public static int ic_share_36dp = 2131231296;
        public static int ic_showdown = 2131231297;
        public static int ic_showup = 2131231298;
        public static int ic_splash_car_46dp = 2131231300;
        public static int ic_splash_cloud = 2131231301;
        /**
         * ic_star, ic_star_border and ic_star_half are 2131231302 to 2131231304. ratingstars
         * (2131231377) is a separate id among the r names.
         */
        public static int ic_star = 2131231302;
        public static int ic_star_border = 2131231303;
        public static int ic_star_half = 2131231304;
        public static int ic_support_36dp = 2131231305;
        public static int ic_system_confuse = 2131231306;
        /**
         * The wallet icons come in groups: charge disable, select and white at 2131231307 to
         * 2131231309; history select and white at 2131231310 and 2131231311; the three item_
         * history icons at 2131231312 to 2131231314; and withdraw disable, select and white at
         * 2131231316 to 2131231318.
         */
        public static int ic_wallet_charge_disable = 2131231307;
        public static int ic_wallet_charge_select = 2131231308;
        public static int ic_wallet_charge_white = 2131231309;
        public static int ic_wallet_history_select = 2131231310;
        public static int ic_wallet_history_white = 2131231311;
        public static int ic_wallet_item_charge_history = 2131231312;
        public static int ic_wallet_item_money_in_history = 2131231313;
        public static int ic_wallet_item_money_out_history = 2131231314;
        public static int ic_wallet_orange = 2131231315;
        public static int ic_wallet_withdraw_disable = 2131231316;
        public static int ic_wallet_withdraw_select = 2131231317;
        public static int ic_wallet_withdraw_white = 2131231318;
        public static int ic_warning_48 = 2131231319;
        public static int img_vnpay = 2131231320;
        /**
         * item_dot_circular_indicator_non_selected sorts before
         * item_dot_circular_indicator_selected because 'n' is below 's', so the non-selected dot
         * has the lower id, 2131231321.
         */
        public static int item_dot_circular_indicator_non_selected = 2131231321;
        public static int item_dot_circular_indicator_selected = 2131231322;
        /**
         * The three selectors, 2131231323 to 2131231325, follow the same charge, history, withdraw
         * order as the wallet icons above.
         */
        public static int item_wallet_charge_selector = 2131231323;
        public static int item_wallet_history_selector = 2131231324;
        public static int item_wallet_withdraw_selector = 2131231325;
        public static int logo_shb = 2131231326;
        public static int logo_waiting = 2131231327;
        public static int permission_xiaomi = 2131231370;
        public static int progessbarwaiting = 2131231375;
        public static int ratingstars = 2131231377;
        public static int round_button = 2131231378;
        public static int scrollbar_color = 2131231379;
        /**
         * shape_button_swipe (2131231382) and its _dropoff and _pickup forms (2131231383,
         * 2131231384) are three ids. shape_rouded_button_swipe (2131231388), used as spelled, is a
         * fourth, separate one.
         */
        public static int shape_button_swipe = 2131231382;
        public static int shape_button_swipe_dropoff = 2131231383;
        public static int shape_button_swipe_pickup = 2131231384;
        public static int shape_circle_primeri_color = 2131231385;
        public static int shape_circle_primeri_color_gray = 2131231386;
        public static int shape_rectangle_line_frgment_waitingbook = 2131231387;
        public static int shape_rouded_button_swipe = 2131231388;
        public static int state_color = 2131231389;
        public static int tab_background_tablayout_history = 2131231390;
        /**
         * tag_dev, tag_product, tag_test and tag_uat are four consecutive ids, 2131231391 to
         * 2131231394, in alphabetical order of name.
         */
        public static int tag_dev = 2131231391;
        public static int tag_product = 2131231392;
        public static int tag_test = 2131231393;
        public static int tag_uat = 2131231394;
        /**
         * text_color_btn_monney_mode to text_color_item_category_profile fill 2131231397 to
         * 2131231401. RDrawable.text_color_button_secondary (2131231400) and
         * ColorIds.text_color_button_secondary (2131100325) have the same name in two holders with
         * different values.
         */
        public static int text_color_btn_monney_mode = 2131231397;
        public static int text_color_button_cancel_trip = 2131231398;
        public static int text_color_button_primary_color = 2131231399;
        public static int text_color_button_secondary = 2131231400;
        public static int text_color_item_category_profile = 2131231401;
        public static int text_state = 2131231403;
        /**
         * toast_frame (2131231404) is the last drawable id. ViewIds has toast_icon, toast_root and
         * toast_text, and LayoutIds has toast_layout, each with a value in its own holder's range.
         */
        public static int toast_frame = 2131231404;

        private RDrawable() {}
    }

    /**
     * Font ids: digital7, fakereceipt and sf_compact_display_medium, three consecutive values from
     * 2131296256 to 2131296258 in name order.
     */
    public static final class FontIds {
        public static int digital7 = 2131296256;
        public static int fakereceipt = 2131296257;
        public static int sf_compact_display_medium = 2131296258;

        private FontIds() {}
    }

    /**
     * View ids, the largest holder shown, from BatteryLevel (2131361800) to 2131363430 at the last
     * field. Names that start with a capital come first and end with SystemId at 2131361890. Some
     * names also exist in other holders with different values, and some pairs differ only in case
     * or by a trailing underscore, so both the exact spelling and the holder decide which int a
     * caller gets.
     */
    public static final class ViewIds {
        /**
         * BatteryLevel, FirmwareRevision, HardwareRevision, ManufactureId, ManufactureName,
         * ModelNumber, OrgId, RegCertDataList, SerialNumber, SoftwareRevision and SystemId also
         * exist in RString with other values: ViewIds.BatteryLevel is 2131361800, while
         * RString.BatteryLevel is 2131886081. If both holders are static-imported, the bare name
         * becomes ambiguous, which Java reports as a compile error at each use.
         */
        public static int BatteryLevel = 2131361800;
        public static int FirmwareRevision = 2131361819;
        public static int HardwareRevision = 2131361828;
        /**
         * ImvItemNews (2131361831) and imvItemNews (2131362414) differ only in the case of the
         * first letter. Java treats them as unrelated fields, and the capitalized one sorts among
         * the capital names, 583 lower.
         */
        public static int ImvItemNews = 2131361831;
        public static int ManufactureId = 2131361845;
        public static int ManufactureName = 2131361846;
        public static int ModelNumber = 2131361847;
        public static int OrgId = 2131361856;
        public static int RegCertDataList = 2131361867;
        /**
         * RelativeLayout and RelativeLayout1 are adjacent ids, 2131361868 and 2131361869; the
         * digit is part of the name only.
         */
        public static int RelativeLayout = 2131361868;
        public static int RelativeLayout1 = 2131361869;
        public static int SerialNumber = 2131361888;
        public static int SoftwareRevision = 2131361889;
        public static int SystemId = 2131361890;
        /**
         * acitivy_scanner (2131361944), used as spelled, starts the lowercase names 54 above
         * SystemId. activity_scan and activity_splash follow at 2131361969 and 2131361970, and
         * LayoutIds has its own activity_splash at 2131558435.
         */
        public static int acitivy_scanner = 2131361944;
        public static int action_settings = 2131361965;
        public static int activity_scan = 2131361969;
        public static int activity_splash = 2131361970;
        public static int address = 2131361972;
        public static int appBarMain = 2131361986;
        /**
         * barrier1 to barrier4 are four consecutive ids, 2131361996 to 2131361999.
         */
        public static int barrier1 = 2131361996;
        public static int barrier2 = 2131361997;
        public static int barrier3 = 2131361998;
        public static int barrier4 = 2131361999;
        public static int bottomSheetFrgHome = 2131362008;
        public static int bottomSheetFrgOnTrip = 2131362009;
        /**
         * btnAccept (2131362015) opens the btn names, which run to btnWithdrawFrgWalletWithdraw
         * (2131362105) as 91 consecutive values. btnAccept2 comes before btnAcceptBooking because
         * the digit '2' sorts below 'B'.
         */
        public static int btnAccept = 2131362015;
        public static int btnAccept2 = 2131362016;
        public static int btnAcceptBooking = 2131362017;
        public static int btnAcceptDialogAlertDefault = 2131362018;
        public static int btnAcceptPushBooking = 2131362019;
        public static int btnAddNewVehicle = 2131362020;
        public static int btnAgreeFrgTermAndCondition = 2131362021;
        public static int btnAutoAcceptBooking = 2131362022;
        public static int btnBackFrgAddVehicle = 2131362023;
        public static int btnBackFrgAttributeVehicle = 2131362024;
        public static int btnBackFrgCategoryProfile = 2131362025;
        public static int btnBackFrgChat = 2131362026;
        public static int btnBackFrgDriverCode = 2131362027;
        public static int btnBackFrgUpdateProfile = 2131362028;
        public static int btnBackFrgVehicleManager = 2131362029;
        public static int btnCallFrgChat = 2131362030;
        public static int btnCallFrgOnTrip = 2131362031;
        public static int btnCallSupportOnTrip = 2131362032;
        /**
         * btnCancel (2131362033) and its longer forms btnCancelDialogAlertDefault,
         * btnCancelDialogInput and btnCancelOnTrip (2131362034 to 2131362036) are adjacent. All of
         * them differ from RString.cancel (2131886161), which is a string id.
         */
        public static int btnCancel = 2131362033;
        public static int btnCancelDialogAlertDefault = 2131362034;
        public static int btnCancelDialogInput = 2131362035;
        public static int btnCancelOnTrip = 2131362036;
        public static int btnCapture = 2131362037;
        public static int btnChangeCast = 2131362038;
        public static int btnChatFrgOntrip = 2131362039;
        public static int btnCheckPayment = 2131362040;
        public static int btnCheckTheDriverCode = 2131362041;
        public static int btnCloseDialog = 2131362042;
        public static int btnConfirm = 2131362043;
        public static int btnConfirmArrival = 2131362044;
        public static int btnConfirmDialogInput = 2131362045;
        public static int btnConfirmImage = 2131362046;
        public static int btnConfirmPayment = 2131362047;
        public static int btnConfirmUpdateProfile = 2131362048;
        public static int btnConfirmVehicle = 2131362049;
        public static int btnContinueFrgEnterPrice = 2131362050;
        public static int btnContinueWithMonney = 2131362051;
        public static int btnDone = 2131362052;
        public static int btnDontAgreeFrgTermAndCondition = 2131362053;
        public static int btnDraw = 2131362054;
        public static int btnDrofOff = 2131362055;
        public static int btnEnterTheDriverCode = 2131362056;
        public static int btnFinishPoint = 2131362057;
        public static int btnGoToHistoryItemStatisticMonney = 2131362058;
        public static int btnJoinItemQueue = 2131362059;
        /**
         * btnLeft (2131362060) and btnLeftDialogConfirm (2131362061), like btnRight and
         * btnRightDialogConfirm (2131362084, 2131362085), are separate ids; none of the dialog
         * forms is derived from its plain counterpart.
         */
        public static int btnLeft = 2131362060;
        public static int btnLeftDialogConfirm = 2131362061;
        public static int btnLinkAccount = 2131362062;
        public static int btnLogoutChangPwSuccess = 2131362063;
        public static int btnMonneyMode = 2131362064;
        public static int btnMyLct = 2131362065;
        public static int btnMyLctOnTrip = 2131362066;
        public static int btnNavigationFrgOnTrip = 2131362067;
        /**
         * btnNegativeDialogNotifyNormal and btnNeutralDialogNotifyNormal (2131362069, 2131362070)
         * include the word Dialog, while btnPositiveNotifyNormal (2131362078) does not, so the
         * names for one dialog's buttons cannot be built from a single pattern.
         */
        public static int btnNegative = 2131362068;
        public static int btnNegativeDialogNotifyNormal = 2131362069;
        public static int btnNeutralDialogNotifyNormal = 2131362070;
        public static int btnNotJoinItemQueue = 2131362071;
        public static int btnOkDialogCheckPw = 2131362072;
        public static int btnOkDialogLogout = 2131362073;
        public static int btnPayment = 2131362074;
        public static int btnPaymentOnline = 2131362075;
        public static int btnPickUp = 2131362076;
        public static int btnPositive = 2131362077;
        public static int btnPositiveNotifyNormal = 2131362078;
        public static int btnQuery = 2131362079;
        public static int btnRatingFrgRating = 2131362080;
        public static int btnRefuseBooking = 2131362081;
        public static int btnResendVerify = 2131362082;
        public static int btnResetPinCode = 2131362083;
        public static int btnRight = 2131362084;
        public static int btnRightDialogConfirm = 2131362085;
        public static int btnSave = 2131362086;
        public static int btnSaveRingtone = 2131362087;
        public static int btnScanBluetooth = 2131362088;
        public static int btnScanQrCustomer = 2131362089;
        public static int btnSendMessage = 2131362090;
        public static int btnShowHeatmap = 2131362091;
        public static int btnSignInFrgSignInByPhone = 2131362092;
        public static int btnSigninByFacebookFrgSignin = 2131362093;
        public static int btnSigninByGoogleFrgSignin = 2131362094;
        public static int btnSigninByPhoneNbFrgSignin = 2131362095;
        public static int btnSkip = 2131362096;
        public static int btnStartFreeTrip = 2131362097;
        public static int btnStartFrgChoiceService = 2131362098;
        public static int btnSubmit = 2131362099;
        public static int btnSwitchCompat = 2131362100;
        public static int btnTracklead = 2131362101;
        public static int btnTurnOff = 2131362102;
        public static int btnTurnOn = 2131362103;
        public static int btnWithdDraw = 2131362104;
        public static int btnWithdrawFrgWalletWithdraw = 2131362105;
        /**
         * btn_select (2131362106) follows every name made of btn plus a capital because '_' (95)
         * sorts above the capitals, and it extends the btn run by one. cardV then resumes after a
         * gap at 2131362112.
         */
        public static int btn_select = 2131362106;
        public static int cardV = 2131362112;
        public static int checkButton = 2131362123;
        public static int checkboxMaxRingtone = 2131362125;
        public static int checkboxSavePassword = 2131362126;
        public static int circleImgAvatarService = 2131362134;
        public static int circleImgAvatarServiceShadowBlur = 2131362135;
        public static int circleImgColorAttribute = 2131362136;
        public static int circleImvAvataCustomer = 2131362137;
        public static int circleImvAvataCustomer1 = 2131362138;
        /**
         * content0 to content4 are consecutive, 2131362157 to 2131362161. Digits sort below '_',
         * so they come before the content_ names.
         */
        public static int content0 = 2131362157;
        public static int content1 = 2131362158;
        public static int content2 = 2131362159;
        public static int content3 = 2131362160;
        public static int content4 = 2131362161;
        public static int content_activity_on_trip = 2131362163;
        public static int content_activity_setting = 2131362164;
        public static int content_history = 2131362166;
        /**
         * content_main here is 2131362167, while LayoutIds.content_main is 2131558442. Both fields
         * are named content_main, so the holder in the reference decides which value is read.
         */
        public static int content_main = 2131362167;
        public static int content_on_trip = 2131362168;
        public static int content_start = 2131362169;
        public static int countryCodeFrgSignInByPhone = 2131362175;
        public static int deviceLabel = 2131362197;
        public static int deviceName = 2131362198;
        public static int divider1 = 2131362208;
        public static int drawer_layout = 2131362217;
        /**
         * edt1 to edt3 (2131362231 to 2131362233) come before edtAddress (2131362234) because
         * digits sort below capitals. The edt names then run without a gap to edtVerifyCode at
         * 2131362287, 57 fields in all.
         */
        public static int edt1 = 2131362231;
        public static int edt2 = 2131362232;
        public static int edt3 = 2131362233;
        public static int edtAddress = 2131362234;
        public static int edtAddressFrgSignup = 2131362235;
        public static int edtAge = 2131362236;
        public static int edtAmountPayment = 2131362237;
        public static int edtAvgInCome = 2131362238;
        public static int edtBankLoan = 2131362239;
        public static int edtCccd = 2131362240;
        public static int edtCccd2 = 2131362241;
        public static int edtCccdAddress = 2131362242;
        public static int edtCccdDate = 2131362243;
        /**
         * edtCfNewPw (2131362244), edtConfirmNewPw (2131362248), edtNPw (2131362266) and edtNewPw
         * (2131362269) are four different ids. edtNPw sorts before edtNameAccount because capital
         * 'P' is below lowercase 'a'.
         */
        public static int edtCfNewPw = 2131362244;
        public static int edtCmtRating = 2131362245;
        public static int edtCodePayment = 2131362246;
        public static int edtCompanyAddress = 2131362247;
        public static int edtConfirmNewPw = 2131362248;
        public static int edtDriverCode = 2131362249;
        public static int edtEmailAccount = 2131362250;
        public static int edtEmailFrgSignup = 2131362251;
        public static int edtEnterPrice = 2131362252;
        public static int edtEnterSurcharge = 2131362253;
        public static int edtFullName = 2131362254;
        public static int edtFullnameFrgSignup = 2131362255;
        public static int edtInComeLevel = 2131362256;
        public static int edtIndentify = 2131362257;
        public static int edtInputReasonCancel = 2131362258;
        public static int edtInviteCodeFrgSignup = 2131362259;
        public static int edtItemUpdateProfileString = 2131362260;
        public static int edtLicensePlate = 2131362261;
        public static int edtLocationFake = 2131362262;
        public static int edtManufacturingYear = 2131362263;
        public static int edtMessageDialogInput = 2131362264;
        public static int edtMoneyWithdraw = 2131362265;
        public static int edtNPw = 2131362266;
        public static int edtNameAccount = 2131362267;
        public static int edtNewPasswordFrgResetPw = 2131362268;
        public static int edtNewPw = 2131362269;
        public static int edtNote = 2131362270;
        public static int edtNoteFrgFreeTrip = 2131362271;
        public static int edtOldPwFrgCheckPw = 2131362272;
        public static int edtPassword = 2131362273;
        public static int edtPasswordConfirmFrgResetPw = 2131362274;
        public static int edtPasswordFrgSignInByPhone = 2131362275;
        public static int edtPaswordDialogCheckPw = 2131362276;
        public static int edtPhoneFrgFreeTrip = 2131362277;
        public static int edtPhoneNumber = 2131362278;
        public static int edtPhoneNumber2 = 2131362279;
        public static int edtPhoneNumberAccount = 2131362280;
        public static int edtPhoneNumberFrgSignInByPhone = 2131362281;
        public static int edtPwConfirmFrgSignup = 2131362282;
        public static int edtPwFrgSignup = 2131362283;
        public static int edtPwOld = 2131362284;
        public static int edtSearchPoint = 2131362285;
        public static int edtTextContentChat = 2131362286;
        public static int edtVerifyCode = 2131362287;
        /**
         * floatingActionButton and floatingActionButton2 to floatingActionButton5 are consecutive,
         * 2131362316 to 2131362320; the name without a digit has the lowest value.
         */
        public static int floatingActionButton = 2131362316;
        public static int floatingActionButton2 = 2131362317;
        public static int floatingActionButton3 = 2131362318;
        public static int floatingActionButton4 = 2131362319;
        public static int floatingActionButton5 = 2131362320;
        public static int guidelineCenterVertical = 2131362335;
        public static int headerNav = 2131362336;
        /**
         * ic1, ic11, ic111, ic2 and ic3 (2131362347 to 2131362351) show character order again:
         * ic11 and ic111 fall between ic1 and ic2.
         */
        public static int ic1 = 2131362347;
        public static int ic11 = 2131362348;
        public static int ic111 = 2131362349;
        public static int ic2 = 2131362350;
        public static int ic3 = 2131362351;
        public static int icChecked = 2131362352;
        public static int icDevMode = 2131362353;
        public static int icMessage = 2131362354;
        public static int imageViewProofReceipt = 2131362362;
        public static int imgAvatarCustomerFrgRating = 2131362365;
        public static int imgBack = 2131362366;
        public static int imgBackAccount = 2131362367;
        public static int imgBackFrgWallet = 2131362368;
        public static int imgBackReceipt = 2131362369;
        public static int imgCapture = 2131362370;
        public static int imgCheckPw = 2131362371;
        public static int imgDelete = 2131362372;
        public static int imgDragger = 2131362373;
        public static int imgPaidReceip = 2131362374;
        public static int imgProfilePhotoAccount = 2131362375;
        public static int imgSnackbarMain = 2131362376;
        /**
         * imv (2131362380) is the bare prefix, so it comes first. The imv names then run without a
         * gap to imvShowSpiner (2131362436), and imv_new_notify (2131362437) closes them because
         * '_' sorts above the capitals: 58 fields in all.
         */
        public static int imv = 2131362380;
        public static int imvAddressItem = 2131362381;
        public static int imvArrowRight = 2131362382;
        public static int imvAvatar = 2131362383;
        public static int imvBack = 2131362384;
        public static int imvBackFrgCheckOut = 2131362385;
        public static int imvBackFrgEnterPrice = 2131362386;
        public static int imvBackFrgFreeTrip = 2131362387;
        public static int imvBackFrgRating = 2131362388;
        public static int imvBackFrgSignInByphone = 2131362389;
        public static int imvBackQr = 2131362390;
        public static int imvBluetoothConnect = 2131362391;
        public static int imvBluetoothState = 2131362392;
        public static int imvCancelBluetoothScan = 2131362393;
        public static int imvCancelFrgSignup = 2131362394;
        public static int imvCarSplash = 2131362395;
        public static int imvCheckSeenNotify = 2131362396;
        public static int imvCheckedItemAccountBank = 2131362397;
        public static int imvCheckedItemBank = 2131362398;
        public static int imvChoiceBank = 2131362399;
        public static int imvCircularIndicator = 2131362400;
        public static int imvCityBuilding = 2131362401;
        public static int imvCityBuilding1 = 2131362402;
        public static int imvCityBuilding2 = 2131362403;
        public static int imvClearEdtPwCofirmFrfSignup = 2131362404;
        public static int imvClearEdtPwFrfSignup = 2131362405;
        public static int imvCloudSplash1 = 2131362406;
        public static int imvCloudSplash2 = 2131362407;
        public static int imvCreditCard = 2131362408;
        public static int imvDialog = 2131362409;
        public static int imvIcon = 2131362410;
        public static int imvIconDialogNotifyNormal = 2131362411;
        public static int imvIconItemHistoryWallet = 2131362412;
        public static int imvIconPlaceItemPlaceWaitingBooking = 2131362413;
        public static int imvItemNews = 2131362414;
        public static int imvItemUpdateProfileImage = 2131362415;
        public static int imvItemVehicle = 2131362416;
        public static int imvLogo = 2131362417;
        public static int imvLogoBank = 2131362418;
        public static int imvLogoQr = 2131362419;
        public static int imvLogoSplashActivity = 2131362420;
        public static int imvMenuFrgCheckOut = 2131362421;
        public static int imvOrientLandscape = 2131362422;
        public static int imvOrientPortrait = 2131362423;
        public static int imvQrCode = 2131362424;
        public static int imvQrCodePayment = 2131362425;
        public static int imvQrPhoneNumber = 2131362426;
        public static int imvRentalTaxi = 2131362427;
        public static int imvResetPassword = 2131362428;
        public static int imvSelectItemHistoryWallet = 2131362429;
        public static int imvShowBottomSheetFrgHome = 2131362430;
        public static int imvShowBottomSheetFrgOnTrip = 2131362431;
        public static int imvShowDatePicker = 2131362432;
        public static int imvShowQueueToolbar = 2131362433;
        public static int imvShowRegionSpiner = 2131362434;
        public static int imvShowSexSpinerFrgSignup = 2131362435;
        public static int imvShowSpiner = 2131362436;
        public static int imv_new_notify = 2131362437;
        public static int innerRcvListService = 2131362440;
        public static int it_change_cash = 2131362444;
        public static int it_check_payment = 2131362445;
        public static int it_rate_customer = 2131362446;
        public static int iv_icon = 2131362449;
        /**
         * layout1 and layout2 (2131362454, 2131362455) come before layoutAction. The layout names
         * then run without a gap to layoutWithDraw (2131362607), and layout_empty_history and
         * layout_empty_history_wallet (2131362608, 2131362609) end the run, 156 fields in all.
         */
        public static int layout1 = 2131362454;
        public static int layout2 = 2131362455;
        public static int layoutAction = 2131362456;
        public static int layoutActionBar = 2131362457;
        public static int layoutActionBarFrgWallet = 2131362458;
        public static int layoutAddAmount = 2131362459;
        public static int layoutAddCompanyPoint = 2131362460;
        public static int layoutAddHomePoint = 2131362461;
        public static int layoutAddress2 = 2131362462;
        public static int layoutAppbar = 2131362463;
        public static int layoutAutoAcceptBooking = 2131362464;
        public static int layoutBalanceEstimate = 2131362465;
        public static int layoutBluetoothScan = 2131362466;
        public static int layoutBluetoothState = 2131362467;
        public static int layoutBody = 2131362468;
        public static int layoutBookingNoDestination = 2131362469;
        public static int layoutBottom = 2131362470;
        public static int layoutBtnChangePw = 2131362471;
        public static int layoutBtnCheckPw = 2131362472;
        public static int layoutButton = 2131362473;
        public static int layoutButtonAcceptBooking = 2131362474;
        public static int layoutCallCustomer = 2131362475;
        public static int layoutCancelTrip = 2131362476;
        public static int layoutCardWithDraw = 2131362477;
        public static int layoutCategoryProfile = 2131362478;
        public static int layoutChargeWallet = 2131362479;
        public static int layoutChargeWallet1 = 2131362480;
        public static int layoutChatCustomer = 2131362481;
        public static int layoutChoiceBank = 2131362482;
        public static int layoutChoiceBrandVehicle = 2131362483;
        public static int layoutChoiceColorVehicle = 2131362484;
        public static int layoutChoiceRegionFrgSignup = 2131362485;
        public static int layoutChoiceRingtone = 2131362486;
        public static int layoutChoiceSurcharge = 2131362487;
        public static int layoutCompanyPoint = 2131362488;
        public static int layoutConfirmPayment = 2131362489;
        public static int layoutContent = 2131362490;
        public static int layoutContentFrgEnterPrice = 2131362491;
        public static int layoutContentFrgHistoryDetail = 2131362492;
        public static int layoutContentFrgReceipt = 2131362493;
        public static int layoutContentHistoryWithdraw = 2131362494;
        public static int layoutContentInfo = 2131362495;
        public static int layoutContentMessage = 2131362496;
        public static int layoutCustomerInfo = 2131362497;
        public static int layoutCustomerRating = 2131362498;
        public static int layoutCustomerTip = 2131362499;
        public static int layoutDate = 2131362500;
        public static int layoutDateBdFrgSignup = 2131362501;
        public static int layoutDateTimeHistoryWallet = 2131362502;
        public static int layoutDetailCheckOut = 2131362503;
        public static int layoutDriverCode = 2131362504;
        public static int layoutDriverRating = 2131362505;
        public static int layoutElectronicContract = 2131362506;
        public static int layoutEmptyNotifyMessage = 2131362507;
        public static int layoutEmptyService = 2131362508;
        public static int layoutEnterDriverCode = 2131362509;
        public static int layoutEnterPrice = 2131362510;
        public static int layoutFavoriteActive = 2131362511;
        public static int layoutFavoritePoint = 2131362512;
        public static int layoutFormSubmit = 2131362513;
        public static int layoutFormTracklead = 2131362514;
        public static int layoutFrgCheckPw = 2131362515;
        public static int layoutFrgDriverCode = 2131362516;
        public static int layoutGenerateQrPayment = 2131362517;
        public static int layoutHidenInfoBooking = 2131362518;
        public static int layoutHistoryCancel = 2131362519;
        public static int layoutHistoryWithdraw = 2131362520;
        public static int layoutHomePoint = 2131362521;
        public static int layoutIcon = 2131362522;
        public static int layoutIcon1 = 2131362523;
        public static int layoutInfoBalanceTrip = 2131362524;
        public static int layoutInfoCompany = 2131362525;
        public static int layoutInfoFrgOnTrip = 2131362526;
        public static int layoutInfoOrder = 2131362527;
        public static int layoutInfoTrip = 2131362528;
        public static int layoutInfoTripFrgWaitingBooking = 2131362529;
        public static int layoutInfoWithdraw = 2131362530;
        public static int layoutInforDriverOnlineFrgHome = 2131362531;
        public static int layoutInsurenceFee = 2131362532;
        public static int layoutItem = 2131362533;
        public static int layoutItemBank = 2131362534;
        public static int layoutItemVehicle = 2131362535;
        public static int layoutLicensePlate = 2131362536;
        public static int layoutLoadMoreHistoryDt = 2131362537;
        public static int layoutMain = 2131362538;
        public static int layoutMainItem = 2131362539;
        public static int layoutMap = 2131362540;
        public static int layoutMapPoint = 2131362541;
        public static int layoutMesterSwitchFrgOnTrip = 2131362542;
        public static int layoutMoneyFrgWalletWithdraw = 2131362543;
        public static int layoutMultiPoint = 2131362544;
        public static int layoutNegative = 2131362545;
        /**
         * A reference must spell this name with Nomal, exactly as declared;
         * layoutNeutralDialogNotifyNormal (2131362547) and layoutPositiveDialogNotifyNormal
         * (2131362557) use Normal. A reference with the other spelling fails to compile rather
         * than reading a wrong id.
         */
        public static int layoutNegativeDialogNotifyNomal = 2131362546;
        public static int layoutNeutralDialogNotifyNormal = 2131362547;
        public static int layoutNote = 2131362548;
        public static int layoutPaymentDiscount = 2131362549;
        public static int layoutPaymentInfo = 2131362550;
        public static int layoutPaymentQR = 2131362551;
        public static int layoutPaymentVisa = 2131362552;
        public static int layoutPaymentVisa1 = 2131362553;
        public static int layoutPhoneCustomer = 2131362554;
        public static int layoutPhoneNumber = 2131362555;
        public static int layoutPositive = 2131362556;
        public static int layoutPositiveDialogNotifyNormal = 2131362557;
        public static int layoutProfileDriverHeaderNav = 2131362558;
        public static int layoutPwConfirmFrgSignup = 2131362559;
        public static int layoutPwFrgSignup = 2131362560;
        public static int layoutQueue = 2131362561;
        public static int layoutRateDriver = 2131362562;
        public static int layoutRentalTaxi = 2131362563;
        public static int layoutReportHistoryDt = 2131362564;
        public static int layoutRequestCustomerContactYou = 2131362565;
        public static int layoutSearchPoint = 2131362566;
        public static int layoutSelectMenu = 2131362567;
        public static int layoutService = 2131362568;
        public static int layoutServiceState = 2131362569;
        public static int layoutShowReceipt = 2131362570;
        public static int layoutSingleAddress = 2131362571;
        public static int layoutSpinnerSexFrgSignup = 2131362572;
        public static int layoutSupportHistoryDt = 2131362573;
        public static int layoutTimeTrip = 2131362574;
        public static int layoutTimer = 2131362575;
        public static int layoutTitle = 2131362576;
        public static int layoutTitleBottomSheetFrgOnTrip = 2131362577;
        public static int layoutTitleFrgDriverCode = 2131362578;
        public static int layoutTitleFrgSignup = 2131362579;
        public static int layoutTitleFrgTermAndCondition = 2131362580;
        public static int layoutTitleToolBar = 2131362581;
        public static int layoutToolFrgOnTrip = 2131362582;
        public static int layoutTop = 2131362583;
        public static int layoutTotalBalanceFrgCheckOut = 2131362584;
        public static int layoutTotalMoneyFrgWalletDown = 2131362585;
        public static int layoutTotalMoneyFrgWalletUp = 2131362586;
        public static int layoutTvPromotion = 2131362587;
        public static int layoutType1 = 2131362588;
        public static int layoutTypeCharge = 2131362589;
        public static int layoutTypeCustomer = 2131362590;
        public static int layoutTypePayment = 2131362591;
        public static int layoutUpdateProfile = 2131362592;
        public static int layoutVehicleProfileCategory = 2131362593;
        public static int layoutViewFinder = 2131362594;
        public static int layoutWaitRateDriver = 2131362595;
        public static int layoutWaiting = 2131362596;
        public static int layoutWaitingDialogCancelTrip = 2131362597;
        public static int layoutWaitingFrgAddNewVehicle = 2131362598;
        public static int layoutWaitingFrgAttribute = 2131362599;
        public static int layoutWaitingFullScreen = 2131362600;
        public static int layoutWaitingGenQR = 2131362601;
        public static int layoutWaitingGetQrCode = 2131362602;
        public static int layoutWaitingHistory = 2131362603;
        public static int layoutWaitingWithdraw = 2131362604;
        public static int layoutWaittingCategoryProfile = 2131362605;
        public static int layoutWaittingCircleProgressBar = 2131362606;
        public static int layoutWithDraw = 2131362607;
        public static int layout_empty_history = 2131362608;
        public static int layout_empty_history_wallet = 2131362609;
        /**
         * line (2131362614) and line1 (2131362615) are followed, after one unnamed value, by
         * lineBottomItemPlaceWaitingBooking (2131362617) and lineTopItemPlaceWaitingBooking
         * (2131362618).
         */
        public static int line = 2131362614;
        public static int line1 = 2131362615;
        public static int lineBottomItemPlaceWaitingBooking = 2131362617;
        public static int lineTopItemPlaceWaitingBooking = 2131362618;
        public static int linearLayout2 = 2131362620;
        public static int linearLayout3 = 2131362621;
        public static int linearPhotoAccount = 2131362622;
        public static int list = 2131362625;
        public static int listMessage = 2131362626;
        public static int logoApp = 2131362629;
        public static int lyButtonShowBottomSheet = 2131362630;
        public static int lyContentChat = 2131362631;
        public static int lyListMessage = 2131362632;
        public static int lyTitleChat = 2131362633;
        public static int lyTitleFrgSignInByPhone = 2131362634;
        public static int manager_vehicle = 2131362635;
        /**
         * map, mapFrgOnTrip, mapFrgWaitbooking, mapHistoryDetail and map_ are five ids, 2131362636
         * to 2131362640. map_ is last because '_' sorts above the capitals, and map and map_ are
         * distinct fields even though they differ only by one underscore.
         */
        public static int map = 2131362636;
        public static int mapFrgOnTrip = 2131362637;
        public static int mapFrgWaitbooking = 2131362638;
        public static int mapHistoryDetail = 2131362639;
        public static int map_ = 2131362640;
        public static int message_text = 2131362666;
        public static int my_wallet = 2131362703;
        public static int name = 2131362704;
        /**
         * The nav_ fields are ten consecutive ids, 2131362705 to 2131362714, in name order from
         * nav_favorite_point to nav_support.
         */
        public static int nav_favorite_point = 2131362705;
        public static int nav_history = 2131362706;
        public static int nav_link_vnpay = 2131362707;
        public static int nav_logout = 2131362708;
        public static int nav_message_notify = 2131362709;
        public static int nav_notify = 2131362710;
        public static int nav_service_management = 2131362711;
        public static int nav_setting_ringtone = 2131362712;
        public static int nav_shbfinance = 2131362713;
        public static int nav_support = 2131362714;
        public static int nestedScrollView = 2131362722;
        public static int paired = 2131362750;
        public static int pinCodeView = 2131362764;
        /**
         * prbW (2131362776) sorts before the prg names because 'b' is below 'g'. The prg fields
         * then fill 2131362778 to 2131362789, twelve ids.
         */
        public static int prbW = 2131362776;
        public static int prgBarWait = 2131362778;
        public static int prgBarWaitChangePw = 2131362779;
        public static int prgBarWaitCheckPw = 2131362780;
        public static int prgBarWaitDialogAlertDefault = 2131362781;
        public static int prgBarWaitDialogInput = 2131362782;
        public static int prgBarWaitLogout = 2131362783;
        public static int prgBarWaitSplash = 2131362784;
        public static int prgWaitFrgActive = 2131362785;
        public static int prgWaitFrgNotifyMessage = 2131362786;
        public static int prgWaitFrgNotifyMessageDetailWaiting = 2131362787;
        public static int prgWaitTerm = 2131362788;
        public static int prgWaitingFrgDriverCode = 2131362789;
        public static int profile_image = 2131362790;
        public static int progressBarWaiting = 2131362791;
        public static int progressBarWaitingForVerify = 2131362792;
        public static int ratingBarFrgRating = 2131362796;
        public static int ratingBarOfCustomer = 2131362797;
        public static int ratingBarOfDriver = 2131362798;
        /**
         * The rc names (2131362800 to 2131362802) come before the rcv names (2131362803 to
         * 2131362815) because their third character is a capital, which sorts below 'v'.
         */
        public static int rcAddressNameHistory = 2131362800;
        public static int rcListMessageChat = 2131362801;
        public static int rcMessageSample = 2131362802;
        public static int rcvFees = 2131362803;
        public static int rcvHistoryWithdraw = 2131362804;
        public static int rcvImage = 2131362805;
        public static int rcvListBank = 2131362806;
        public static int rcvListFavoritePoint = 2131362807;
        public static int rcvListQueue = 2131362808;
        public static int rcvListService = 2131362809;
        public static int rcvMonneyMode = 2131362810;
        public static int rcvMultiPoint = 2131362811;
        public static int rcvQrCode = 2131362812;
        public static int rcvReason = 2131362813;
        public static int rcvReasons = 2131362814;
        public static int rcvSearchPoint = 2131362815;
        public static int rdbChecked = 2131362816;
        /**
         * recyclerAcountBank to recyclerViewReasons are 15 consecutive ids, 2131362819 to
         * 2131362833. recylAttributeVehicle (2131362835), used as spelled, follows after one
         * unnamed value.
         */
        public static int recyclerAcountBank = 2131362819;
        public static int recyclerCircularIndicator = 2131362820;
        public static int recyclerHistory = 2131362821;
        public static int recyclerHistoryWallet = 2131362822;
        public static int recyclerHistoryWalletUp = 2131362823;
        public static int recyclerItemFrgOnTrip = 2131362824;
        public static int recyclerNewsFrgHome = 2131362825;
        public static int recyclerPlace = 2131362826;
        public static int recyclerPlaceFrgOnTrip = 2131362827;
        public static int recyclerStatisticMonneyFrgHome = 2131362828;
        public static int recyclerViewBankList = 2131362829;
        public static int recyclerViewListNotifyMessage = 2131362830;
        public static int recyclerViewListPlaceFrgWaitBooking = 2131362831;
        public static int recyclerViewMonneyMode = 2131362832;
        public static int recyclerViewReasons = 2131362833;
        public static int recylAttributeVehicle = 2131362835;
        /**
         * regularNotifyItem (2131362836) and regular_notify_item (2131362837) are both view ids,
         * and LayoutIds.regular_notify_item (2131558684) is a third id. The camel-case and
         * underscore spellings do not refer to each other.
         */
        public static int regularNotifyItem = 2131362836;
        public static int regular_notify_item = 2131362837;
        public static int relativeLayoutNavigationMenu = 2131362838;
        public static int root = 2131362848;
        public static int rssi = 2131362853;
        public static int rssival = 2131362854;
        public static int rvCategoryProfile = 2131362855;
        public static int rvUpdateProfile = 2131362856;
        public static int rvVehicleDriverCode = 2131362857;
        public static int rvVehicleManager = 2131362858;
        public static int rvVehicleProfileCategory = 2131362859;
        public static int scrollCrad = 2131362868;
        public static int scrollView = 2131362871;
        public static int sendButton = 2131362887;
        public static int sendText = 2131362888;
        public static int spinKitSendFeeWaiting = 2131362909;
        public static int spinkitWaiting = 2131362910;
        public static int spinnerAdrressDistrict = 2131362911;
        public static int spinnerAdrressProvince = 2131362912;
        public static int spinnerChoiceRegionFrgSignup = 2131362913;
        public static int spinnerChoiceRingtone = 2131362914;
        public static int spinnerChoiceSurcharge = 2131362915;
        public static int spinnerLengthOfLoan = 2131362916;
        public static int spinnerPurposeLoan = 2131362917;
        public static int spinnerSexFrgSignup = 2131362918;
        /**
         * swipeNotifyItem (2131362941) and swipe_notify_item (2131362947) follow the same pattern,
         * with the swipeRefresh fields (2131362942 to 2131362946) between them and
         * LayoutIds.swipe_notify_item at 2131558689.
         */
        public static int swipeNotifyItem = 2131362941;
        public static int swipeRefreshCategoryProfile = 2131362942;
        public static int swipeRefreshHistoryWalletDown = 2131362943;
        public static int swipeRefreshHistoryWalletUp = 2131362944;
        public static int swipeRefreshWalletDown = 2131362945;
        public static int swipeRefreshWalletUp = 2131362946;
        public static int swipe_notify_item = 2131362947;
        public static int switchCarRental = 2131362948;
        public static int switch_flashlight = 2131362949;
        public static int tNoteEnterPrice = 2131362950;
        public static int tabLayoutHistory = 2131362951;
        public static int tabLayoutTypeWallet = 2131362952;
        public static int tabLayoutWalletDown = 2131362953;
        public static int tabLayoutWalletUp = 2131362954;
        /**
         * title (2131362998) to title3 (2131363001) are consecutive. RString.title (2131886656)
         * has the same bare name.
         */
        public static int title = 2131362998;
        public static int title1 = 2131362999;
        public static int title2 = 2131363000;
        public static int title3 = 2131363001;
        public static int titleLayoutInputMonney = 2131363003;
        public static int titleLicensePlate = 2131363004;
        public static int titleToolBar = 2131363005;
        public static int title_devices = 2131363006;
        public static int toast_icon = 2131363008;
        public static int toast_root = 2131363009;
        public static int toast_text = 2131363010;
        public static int toolBarFrgPaymentOnline = 2131363012;
        public static int toolbar = 2131363013;
        /**
         * tv1 (2131363025) opens the tv names, which run through tvWithdrawStatus (2131363356) and
         * then tv_name (2131363357) without a gap, 333 ids in all.
         */
        public static int tv1 = 2131363025;
        public static int tv2 = 2131363026;
        public static int tvAcceptaceRateFrgHome = 2131363027;
        public static int tvAddVehicle = 2131363028;
        public static int tvAddress1 = 2131363029;
        public static int tvAddress2 = 2131363030;
        public static int tvAddressCompany = 2131363031;
        public static int tvAddressQueue = 2131363032;
        public static int tvAmount = 2131363033;
        public static int tvAmountMoneyItemHistoryWallet = 2131363034;
        public static int tvAndFrgTerm = 2131363035;
        public static int tvAutoAcceptBooking = 2131363036;
        public static int tvBalanceEstimate = 2131363037;
        public static int tvBalanceEstimateFrgWaitingBooking = 2131363038;
        public static int tvBalanceItem = 2131363039;
        public static int tvBalanceMesterSwitch = 2131363040;
        public static int tvBankSelected = 2131363041;
        public static int tvBelowBtnNegativeDialogNotifyNormal = 2131363042;
        public static int tvBelowBtnNeutralDialogNotifyNormal = 2131363043;
        public static int tvBelowBtnPositiveDialogNotifyNormal = 2131363044;
        public static int tvBirthdayFrgSignup = 2131363045;
        public static int tvBluetoothConnected = 2131363046;
        public static int tvBluetoothState = 2131363047;
        public static int tvBody = 2131363048;
        public static int tvBodyDialogConfirm = 2131363049;
        public static int tvBodyNotify = 2131363050;
        public static int tvBooker = 2131363051;
        public static int tvBrandVehicle = 2131363052;
        public static int tvCallSupportOnTrip = 2131363053;
        public static int tvCancelHistory = 2131363054;
        public static int tvCancelRateFrgHome = 2131363055;
        public static int tvCancelReason = 2131363056;
        public static int tvCheckPw = 2131363057;
        public static int tvChoiceVehicle = 2131363058;
        public static int tvCodeCompany = 2131363059;
        public static int tvColorVehicle = 2131363060;
        public static int tvConnection2 = 2131363061;
        public static int tvConnectionOnTrip = 2131363062;
        public static int tvContent = 2131363063;
        public static int tvContent1 = 2131363064;
        public static int tvContent2 = 2131363065;
        public static int tvContent3 = 2131363066;
        public static int tvContentDialog = 2131363067;
        public static int tvContentDialogAlertDefault = 2131363068;
        public static int tvContentDialogNotifyNormal = 2131363069;
        public static int tvContentFrgFreeTrip = 2131363070;
        public static int tvContentItemNews = 2131363071;
        public static int tvContentLayoutWaitting = 2131363072;
        public static int tvContentMessage = 2131363073;
        public static int tvContentSnackbarMain = 2131363074;
        public static int tvContentTermAndCondition = 2131363075;
        public static int tvContentTextChatCustomer = 2131363076;
        public static int tvContentTextChatDriver = 2131363077;
        public static int tvCreateNewAccountFrgSignInByPhone = 2131363078;
        public static int tvCustomerName = 2131363079;
        public static int tvCustomerPayment = 2131363080;
        public static int tvCustomerPhone = 2131363081;
        public static int tvCustomerPhoneNumber = 2131363082;
        public static int tvCustomerRating = 2131363083;
        public static int tvCustomerTip = 2131363084;
        public static int tvCustomerTipReceipt = 2131363085;
        public static int tvDateElectronicContract = 2131363086;
        public static int tvDateHistory = 2131363087;
        public static int tvDateItemHistoryWallet = 2131363088;
        public static int tvDateItemStatisticMonney = 2131363089;
        public static int tvDateItemTripStatistic = 2131363090;
        public static int tvDateReceipt = 2131363091;
        public static int tvDelete = 2131363092;
        public static int tvDeleteCompanyPoint = 2131363093;
        public static int tvDeleteHomePoint = 2131363094;
        public static int tvDescrip = 2131363095;
        public static int tvDescripEnterPrice = 2131363096;
        public static int tvDescripEnterSurcharge = 2131363097;
        public static int tvDescripQr = 2131363098;
        public static int tvDescriptItemHistoryWallet = 2131363099;
        public static int tvDescriptService = 2131363100;
        public static int tvDescription = 2131363101;
        /**
         * tvDescription1 and tvDescription1_ (2131363102, 2131363103) differ only by a trailing
         * underscore, as do tvInfoStateFrgOntrip and tvInfoStateFrgOntrip_ (2131363150,
         * 2131363151). Each of the four is its own id.
         */
        public static int tvDescription1 = 2131363102;
        public static int tvDescription1_ = 2131363103;
        public static int tvDesctCategoryProfile = 2131363104;
        public static int tvDetail1 = 2131363105;
        public static int tvDetail2 = 2131363106;
        public static int tvDetailLayoutQr = 2131363107;
        public static int tvDetailPaymentTypeCharge = 2131363108;
        public static int tvDetailPromotion = 2131363109;
        public static int tvDialogChangePwSuccess = 2131363110;
        public static int tvDialogWaitFull = 2131363111;
        public static int tvDiscount = 2131363112;
        public static int tvDiscountCurrency = 2131363113;
        public static int tvDiscountFrgCheckOut = 2131363114;
        public static int tvDiscountReceipt = 2131363115;
        public static int tvDiscountTrip = 2131363116;
        public static int tvDistance = 2131363117;
        public static int tvDistanceEstimate = 2131363118;
        public static int tvDistanceEstimateFrgWaitingBooking = 2131363119;
        public static int tvDistanceFrgCheckOut = 2131363120;
        public static int tvDistanceMesterSwitch = 2131363121;
        public static int tvDistanceToMyLct = 2131363122;
        public static int tvDistanceTrip = 2131363123;
        public static int tvDriverCode = 2131363124;
        public static int tvDriverIdNav = 2131363125;
        public static int tvDriverName = 2131363126;
        public static int tvDriverPhoneNumber = 2131363127;
        public static int tvDriverRateFrgHome = 2131363128;
        public static int tvDriverRating = 2131363129;
        public static int tvDurationTrip = 2131363130;
        public static int tvEContractName = 2131363131;
        public static int tvElectronicContract = 2131363132;
        public static int tvMideroMode = 2131363133;
        public static int tvEmpty = 2131363134;
        public static int tvEmptyHistory = 2131363135;
        public static int tvEmptyNotifyMessage = 2131363136;
        public static int tvEmptyQr = 2131363137;
        public static int tvError = 2131363138;
        public static int tvForgetPwFrgSignInByPhone = 2131363139;
        public static int tvFrgTerm1 = 2131363140;
        public static int tvFrgTerm2 = 2131363141;
        public static int tvFullNameBank = 2131363142;
        public static int tvGoToHistoryItemTripStatistic = 2131363143;
        public static int tvGotoDetailNewsItemNews = 2131363144;
        public static int tvHistoryError = 2131363145;
        public static int tvIdElectronicContract = 2131363146;
        public static int tvIndicateCustomerChat = 2131363147;
        public static int tvIndicateDriverChat = 2131363148;
        public static int tvInfoShbTracklead = 2131363149;
        public static int tvInfoStateFrgOntrip = 2131363150;
        public static int tvInfoStateFrgOntrip_ = 2131363151;
        public static int tvInfoTripFrgWaitBooking = 2131363152;
        public static int tvInsuranceFee = 2131363153;
        public static int tvInsuranceFeeCurrency = 2131363154;
        public static int tvItemAttributeVehicle = 2131363155;
        public static int tvItemCategoryProfile = 2131363156;
        public static int tvLeaveQueue = 2131363157;
        public static int tvLicencesPlateVehicle = 2131363158;
        public static int tvLicensePlate = 2131363159;
        public static int tvLicensePlateFrgItemService = 2131363160;
        public static int tvLicensePlateNav = 2131363161;
        public static int tvLicensePlateVehicleFrgHome = 2131363162;
        public static int tvMessage = 2131363163;
        public static int tvMessageDialogWait = 2131363164;
        public static int tvMessageSample = 2131363165;
        public static int tvMonneyOfWalletDown = 2131363166;
        public static int tvMonneyOfWalletUp = 2131363167;
        public static int tvName = 2131363168;
        public static int tvName1 = 2131363169;
        public static int tvName2 = 2131363170;
        public static int tvNameAddressItem = 2131363171;
        public static int tvNameBank = 2131363172;
        public static int tvNameBank1 = 2131363173;
        public static int tvNameCard = 2131363174;
        public static int tvNameColorAttribute = 2131363175;
        public static int tvNameCompany = 2131363176;
        public static int tvNameCompanyFull = 2131363177;
        public static int tvNameCustomer = 2131363178;
        public static int tvNameCustomer1 = 2131363179;
        public static int tvNameCustomerFrgWaitingBooking = 2131363180;
        public static int tvNameCustomerInfo = 2131363181;
        public static int tvNameCustomerOnTrip = 2131363182;
        public static int tvNameCustomerRating = 2131363183;
        public static int tvNameDriverHeaderNav = 2131363184;
        public static int tvNameHome = 2131363185;
        public static int tvNameHomeFull = 2131363186;
        public static int tvNameItemAccountBank = 2131363187;
        public static int tvNameQr = 2131363188;
        public static int tvNameQueue = 2131363189;
        public static int tvNameService = 2131363190;
        public static int tvNameServiceVehicle = 2131363191;
        public static int tvNameVehicle = 2131363192;
        public static int tvNetworkInfoFrgHome = 2131363193;
        public static int tvNetworkInfoFrgOnTrip = 2131363194;
        public static int tvNoAvailableService = 2131363195;
        public static int tvNoHistoryWalletDown = 2131363196;
        public static int tvNoList = 2131363197;
        public static int tvNoVehicle = 2131363198;
        public static int tvNoVehicleFrgChoiceService = 2131363199;
        public static int tvNotSendFee = 2131363200;
        public static int tvNote = 2131363201;
        public static int tvNoteToDriver = 2131363202;
        public static int tvNotiConnect = 2131363203;
        public static int tvNotiFrgSignin = 2131363204;
        public static int tvNotiMessage = 2131363205;
        public static int tvNotiServiceNonAvailable = 2131363206;
        public static int tvNotificationAccount = 2131363207;
        public static int tvNumberAccountBank = 2131363208;
        public static int tvNumberCard = 2131363209;
        public static int tvOffFavoritePoint = 2131363210;
        public static int tvPaymentMethod = 2131363211;
        public static int tvPaymentMethodFrgCheckOut = 2131363212;
        public static int tvPersonCancel = 2131363213;
        public static int tvPhoneCompany = 2131363214;
        public static int tvPhoneCustomerInfo = 2131363215;
        public static int tvPhoneNumber = 2131363216;
        public static int tvPhoneNumberCustomer = 2131363217;
        public static int tvPlaceFrgOnTrip = 2131363218;
        public static int tvPlaceItemPlaceWaitingBooking = 2131363219;
        public static int tvPoint = 2131363220;
        public static int tvPolicyFrgTerm = 2131363221;
        public static int tvPositionQueueDialog = 2131363222;
        public static int tvPrice = 2131363223;
        public static int tvPricePayment = 2131363224;
        public static int tvPrivacyFrgTerm = 2131363225;
        public static int tvProfileDriverHeaderNav = 2131363226;
        public static int tvPromotion = 2131363227;
        public static int tvQueue = 2131363228;
        public static int tvRangeVehicle = 2131363229;
        public static int tvReason = 2131363230;
        public static int tvReasonCancel = 2131363231;
        public static int tvRegisterFrgSignInByPhone = 2131363232;
        public static int tvRegisterFrgSignup = 2131363233;
        public static int tvRentalTaxi = 2131363234;
        public static int tvResetPassword = 2131363235;
        public static int tvRouteFee = 2131363236;
        public static int tvSTK = 2131363237;
        public static int tvSTK1 = 2131363238;
        public static int tvSeat = 2131363239;
        public static int tvSelectedReason = 2131363240;
        public static int tvServiceName = 2131363241;
        public static int tvServiceNameFrgHome = 2131363242;
        public static int tvServiceNameFrgItemService = 2131363243;
        public static int tvServiceNameReceipt = 2131363244;
        public static int tvShowDetailCheckOut = 2131363245;
        public static int tvShowSendFee = 2131363246;
        public static int tvStartAddress = 2131363247;
        public static int tvStartWayPoint = 2131363248;
        public static int tvStateFrgOntrip = 2131363249;
        public static int tvStatePaymentTrip = 2131363250;
        public static int tvStateProfile = 2131363251;
        public static int tvStatus = 2131363252;
        public static int tvStatusCard = 2131363253;
        public static int tvSurchargeCurrency = 2131363254;
        public static int tvSurchargeFrgCheckOut = 2131363255;
        public static int tvSurchargeReceipt = 2131363256;
        public static int tvTemp2 = 2131363257;
        public static int tvTilte = 2131363258;
        public static int tvTimeEstimate = 2131363259;
        public static int tvTimeEstimateFrgWaitingBooking = 2131363260;
        public static int tvTimeHistory = 2131363261;
        public static int tvTimeHistoryWallet = 2131363262;
        public static int tvTimeMessage = 2131363263;
        public static int tvTimeMesterSwitch = 2131363264;
        public static int tvTimeNotifyMessage = 2131363265;
        public static int tvTimeStartTrip = 2131363266;
        public static int tvTimeWait = 2131363267;
        public static int tvTimeWaitAutoAcceptBooking = 2131363268;
        public static int tvTimeWaitFrgWaitingBooking = 2131363269;
        public static int tvTimeout = 2131363270;
        /**
         * tvTitle (2131363271) is followed by 44 names that extend it, up to
         * tvTitleWaitFrgWaitingBooking (2131363315). tvTilte (2131363258), used as spelled, is a
         * separate id placed earlier.
         */
        public static int tvTitle = 2131363271;
        public static int tvTitleAccountBank = 2131363272;
        public static int tvTitleAddress1 = 2131363273;
        public static int tvTitleAddress2 = 2131363274;
        public static int tvTitleBluetoothScanning = 2131363275;
        public static int tvTitleChoiceRingtone = 2131363276;
        public static int tvTitleColorVehicle = 2131363277;
        public static int tvTitleDialog = 2131363278;
        public static int tvTitleDialogAlertDefault = 2131363279;
        public static int tvTitleDialogCheckPw = 2131363280;
        public static int tvTitleDialogConfirm = 2131363281;
        public static int tvTitleDialogInput = 2131363282;
        public static int tvTitleDialogLogout = 2131363283;
        public static int tvTitleDialogNotifyNormal = 2131363284;
        public static int tvTitleDiscount = 2131363285;
        public static int tvTitleDistance = 2131363286;
        public static int tvTitleEnterPrice = 2131363287;
        public static int tvTitleEnterSurcharge = 2131363288;
        public static int tvTitleFrg = 2131363289;
        public static int tvTitleFrgAddVehicle = 2131363290;
        public static int tvTitleFrgAttributeVehicle = 2131363291;
        public static int tvTitleFrgEnterPrice = 2131363292;
        public static int tvTitleFrgProfile = 2131363293;
        public static int tvTitleFrgResetPw = 2131363294;
        public static int tvTitleFrgSelectVehicle = 2131363295;
        public static int tvTitleFrgShb = 2131363296;
        public static int tvTitleFrgUpdateProfile = 2131363297;
        public static int tvTitleInfo = 2131363298;
        public static int tvTitleInfoCustomer = 2131363299;
        public static int tvTitleItemUpdateProfileImage = 2131363300;
        public static int tvTitleItemUpdateProfileString = 2131363301;
        public static int tvTitleLayoutEstimate = 2131363302;
        public static int tvTitleLicensePlate = 2131363303;
        public static int tvTitleMesterSwitch = 2131363304;
        public static int tvTitleMsg = 2131363305;
        public static int tvTitleNotifyMessage = 2131363306;
        public static int tvTitlePayment = 2131363307;
        public static int tvTitlePaymentMethod = 2131363308;
        public static int tvTitleRangeVehicle = 2131363309;
        public static int tvTitleRouteFee = 2131363310;
        public static int tvTitleScreen = 2131363311;
        public static int tvTitleService = 2131363312;
        public static int tvTitleSurcharge = 2131363313;
        public static int tvTitleTotalBalance = 2131363314;
        public static int tvTitleWaitFrgWaitingBooking = 2131363315;
        public static int tvTotalBalance = 2131363316;
        public static int tvTotalBalanceFrgCheckOut = 2131363317;
        public static int tvTotalBalanceHistory = 2131363318;
        public static int tvTotalBalanceItemStatisticMonney = 2131363319;
        public static int tvTotalBalanceItemTripStatistic = 2131363320;
        public static int tvTotalDistance = 2131363321;
        public static int tvTotalList = 2131363322;
        public static int tvTotalPriceCurrency = 2131363323;
        public static int tvTotalPriceReceipt = 2131363324;
        public static int tvTotalPriceTrip = 2131363325;
        public static int tvTotalTimeItemStatisticMonney = 2131363326;
        public static int tvTotalTimeItemTripStatistic = 2131363327;
        public static int tvTotalTimeUnitsItemTripStatistic = 2131363328;
        public static int tvTotalTripItemStatisticMonney = 2131363329;
        public static int tvTotalTripItemTripStatistic = 2131363330;
        public static int tvTotalTripUnitsItemTripStatistic = 2131363331;
        public static int tvTrackLead = 2131363332;
        public static int tvTripFeeCurrency = 2131363333;
        public static int tvTripFeeReceipt = 2131363334;
        public static int tvTripId = 2131363335;
        public static int tvTypeCharge = 2131363336;
        public static int tvTypeCustomer = 2131363337;
        public static int tvTypePayment = 2131363338;
        public static int tvTypePaymentReceipt = 2131363339;
        public static int tvTypePaymentTrip = 2131363340;
        public static int tvTypeService = 2131363341;
        public static int tvUndoSwipeNotifyItem = 2131363342;
        /**
         * The nine tvUnit fields (2131363343 to 2131363351) come in three sets of three, balance,
         * distance and time, each in a plain estimate form, a FrgWaitingBooking form and a
         * MesterSwitch form.
         */
        public static int tvUnitBalanceEstimate = 2131363343;
        public static int tvUnitBalanceEstimateFrgWaitingBooking = 2131363344;
        public static int tvUnitBalanceMesterSwitch = 2131363345;
        public static int tvUnitDistanceEstimate = 2131363346;
        public static int tvUnitDistanceEstimateFrgWaitingBooking = 2131363347;
        public static int tvUnitDistanceMesterSwitch = 2131363348;
        public static int tvUnitTimeEstimate = 2131363349;
        public static int tvUnitTimeEstimateFrgWaitingBooking = 2131363350;
        public static int tvUnitTimeMesterSwitch = 2131363351;
        public static int tvVehicleLicencePlate = 2131363352;
        public static int tvVersionApp = 2131363353;
        public static int tvWalletDownAvailabale = 2131363354;
        public static int tvWalletUpAvailabale = 2131363355;
        public static int tvWithdrawStatus = 2131363356;
        public static int tv_name = 2131363357;
        public static int userInputFrame = 2131363363;
        /**
         * v1 to v4 (2131363364 to 2131363367) come before vCenter and the other v names because
         * digits sort below capitals.
         */
        public static int v1 = 2131363364;
        public static int v2 = 2131363365;
        public static int v3 = 2131363366;
        public static int v4 = 2131363367;
        public static int vCenter = 2131363368;
        public static int vCenterHeaderNav = 2131363369;
        public static int vCenterItemVehicle = 2131363370;
        public static int vCenterVertical = 2131363371;
        public static int vChangePwAccount = 2131363372;
        public static int vContent4 = 2131363373;
        public static int vCtLogout = 2131363374;
        public static int vLineItemTripStatistic = 2131363375;
        public static int vLogOutAccount = 2131363376;
        public static int vRoadSplash = 2131363377;
        public static int vSettingNotifyAccount = 2131363378;
        public static int viewCenter = 2131363381;
        public static int viewFinder = 2131363382;
        public static int viewPagerFrgWallet = 2131363383;
        public static int viewPagerFrgWalletDown = 2131363384;
        public static int viewPagerFrgWalletUp = 2131363385;
        public static int viewPagerHistory = 2131363386;
        public static int viewPgFrgChoiceService = 2131363387;
        /**
         * webViewActive and webViewTermAndCondition (2131363396, 2131363397) come before webview
         * (2131363398) because capital 'V' sorts below lowercase 'v'. webviewPayment closes the
         * group at 2131363401.
         */
        public static int webViewActive = 2131363396;
        public static int webViewTermAndCondition = 2131363397;
        public static int webview = 2131363398;
        public static int webviewNews = 2131363399;
        public static int webviewNotifyMessageDetail = 2131363400;
        public static int webviewPayment = 2131363401;
        /**
         * widgetToolbar (2131363404), toolbar (2131363013) and toolBarFrgPaymentOnline
         * (2131363012) are three separate ids. toolBarFrgPaymentOnline sorts before toolbar
         * because 'B' is below 'b'.
         */
        public static int widgetToolbar = 2131363404;
        public static int z2 = 2131363415;
        /**
         * The last five fields have the values 2131363418, 2131363419, 2131363428, 2131363429 and
         * 2131363430; the eight values between the second and third have no field here.
         */
        public static int zxing_barcode_scanner = 2131363418;
        public static int zxing_barcode_surface = 2131363419;
        public static int zxing_scanner = 2131363428;
        public static int zxing_status_view = 2131363429;
        public static int zxing_viewfinder_view = 2131363430;

        private ViewIds() {}
    }

    /**
     * Layout ids, from activity_custom_scanner (2131558428) to toast_layout (2131558707). The
     * activity_, dialog_, fragment_ and item_ names each form an unbroken run, and the other names
     * fill the spaces around those runs, with gaps.
     */
    public static final class LayoutIds {
        /**
         * activity_custom_scanner to activity_start are nine consecutive ids, 2131558428 to
         * 2131558436. activity_splash here is 2131558435, while ViewIds.activity_splash is
         * 2131361970.
         */
        public static int activity_custom_scanner = 2131558428;
        public static int activity_history = 2131558429;
        public static int activity_main2 = 2131558430;
        public static int activity_notify = 2131558431;
        public static int activity_on_trip = 2131558432;
        public static int activity_qr_scan_payment = 2131558433;
        public static int activity_setting = 2131558434;
        public static int activity_splash = 2131558435;
        public static int activity_start = 2131558436;
        /**
         * app_bar_main (2131558440) and ViewIds.appBarMain (2131361986) differ in both spelling
         * and holder.
         */
        public static int app_bar_main = 2131558440;
        public static int bottom_sheep_note = 2131558441;
        public static int content_main = 2131558442;
        public static int crop_selector = 2131558443;
        public static int custom_barcode_scanner = 2131558444;
        public static int custom_scanner_payment = 2131558446;
        public static int device_element = 2131558462;
        /**
         * dialog_alert_default to dialog_withdraw are 30 consecutive ids, 2131558463 to
         * 2131558492. dis_values (2131558493) continues the same run because "dis" sorts just
         * after "dia".
         */
        public static int dialog_alert_default = 2131558463;
        public static int dialog_bluetooth_scan = 2131558464;
        public static int dialog_card_withdraw = 2131558465;
        public static int dialog_change_password_success = 2131558466;
        public static int dialog_check_password = 2131558467;
        public static int dialog_check_permission_xiaomi = 2131558468;
        /**
         * dialog_confirm (2131558469) comes before its longer forms dialog_confirm_icon,
         * dialog_confirm_icon_v2, dialog_confirm_payment, dialog_confirm_v3 and
         * dialog_confirm_waiting_time (2131558470 to 2131558474). icon_v2 comes before payment
         * because it extends dialog_confirm_icon.
         */
        public static int dialog_confirm = 2131558469;
        public static int dialog_confirm_icon = 2131558470;
        public static int dialog_confirm_icon_v2 = 2131558471;
        public static int dialog_confirm_payment = 2131558472;
        public static int dialog_confirm_v3 = 2131558473;
        public static int dialog_confirm_waiting_time = 2131558474;
        public static int dialog_fake_gps = 2131558475;
        public static int dialog_history_withdraw_detail = 2131558476;
        public static int dialog_info_customer = 2131558477;
        public static int dialog_instruct = 2131558478;
        public static int dialog_logout = 2131558479;
        public static int dialog_news = 2131558480;
        public static int dialog_notify_normal = 2131558481;
        public static int dialog_payment = 2131558482;
        public static int dialog_reason_for_violation = 2131558483;
        public static int dialog_remid_first_queue = 2131558484;
        public static int dialog_show_queue = 2131558485;
        public static int dialog_support_payment_checkout = 2131558486;
        public static int dialog_timeout_queue = 2131558487;
        public static int dialog_turn_on_favorite_point = 2131558488;
        public static int dialog_waiting = 2131558489;
        public static int dialog_waiting_full = 2131558490;
        public static int dialog_waiting_icon = 2131558491;
        public static int dialog_withdraw = 2131558492;
        public static int dis_values = 2131558493;
        /**
         * fragment_active_driver to fragment_withdraw_v2 are 55 consecutive ids, 2131558495 to
         * 2131558549, after a one-value gap from dis_values.
         */
        public static int fragment_active_driver = 2131558495;
        public static int fragment_add_new_vehicle = 2131558496;
        public static int fragment_attribute_vehicle = 2131558497;
        public static int fragment_cancel = 2131558498;
        public static int fragment_capture = 2131558499;
        public static int fragment_category_profile = 2131558500;
        public static int fragment_change_password = 2131558501;
        public static int fragment_chat = 2131558502;
        public static int fragment_check_out = 2131558503;
        public static int fragment_check_password = 2131558504;
        public static int fragment_choice_service = 2131558505;
        public static int fragment_confirm_payment = 2131558506;
        public static int fragment_confirm_vehicle = 2131558507;
        public static int fragment_content_history = 2131558508;
        public static int fragment_driver_code = 2131558509;
        public static int fragment_electronic_contract = 2131558510;
        public static int fragment_enter_price = 2131558511;
        public static int fragment_favorite = 2131558512;
        public static int fragment_free_trip = 2131558513;
        public static int fragment_history = 2131558514;
        public static int fragment_history_detail = 2131558515;
        public static int fragment_home = 2131558516;
        public static int fragment_item_service = 2131558517;
        public static int fragment_link_vnpay = 2131558518;
        public static int fragment_notify_message = 2131558519;
        public static int fragment_notify_message_detail = 2131558520;
        public static int fragment_profile = 2131558521;
        public static int fragment_qr_pay = 2131558522;
        public static int fragment_rating = 2131558523;
        public static int fragment_receipt = 2131558524;
        public static int fragment_receipt_khdn = 2131558525;
        public static int fragment_reset_password = 2131558526;
        public static int fragment_select_vehicle = 2131558527;
        public static int fragment_service_management = 2131558528;
        public static int fragment_setting_ringtone = 2131558529;
        public static int fragment_shb_loan = 2131558530;
        public static int fragment_signin = 2131558531;
        public static int fragment_signin_by_phone_number = 2131558532;
        public static int fragment_signup = 2131558533;
        public static int fragment_term_and_condition = 2131558534;
        public static int fragment_tracking = 2131558535;
        public static int fragment_tracking_list = 2131558536;
        public static int fragment_update_profile = 2131558537;
        public static int fragment_verify = 2131558538;
        /**
         * fragment_wait_book and fragment_wait_booking are adjacent but different ids, 2131558539
         * and 2131558540; the shorter name is a prefix of the longer, so it comes first.
         */
        public static int fragment_wait_book = 2131558539;
        public static int fragment_wait_booking = 2131558540;
        public static int fragment_wallet = 2131558541;
        public static int fragment_wallet_charge = 2131558542;
        public static int fragment_wallet_down = 2131558543;
        public static int fragment_wallet_down_charge = 2131558544;
        public static int fragment_wallet_history = 2131558545;
        public static int fragment_wallet_up = 2131558546;
        public static int fragment_wallet_up_history = 2131558547;
        public static int fragment_wallet_withdraw = 2131558548;
        public static int fragment_withdraw_v2 = 2131558549;
        /**
         * item_account_bank_wallet_withdraw to item_vehicle_new are 47 consecutive ids, 2131558551
         * to 2131558597; item_service (2131558587) and item_service_2 (2131558588) are two
         * separate ones among them.
         */
        public static int item_account_bank_wallet_withdraw = 2131558551;
        public static int item_address_name = 2131558552;
        public static int item_address_waiting_booking_fragment = 2131558553;
        public static int item_attribute_color_vehicle = 2131558554;
        public static int item_attribute_vehicle = 2131558555;
        public static int item_bank_object_payment = 2131558556;
        public static int item_bank_withdraw = 2131558557;
        public static int item_btn_confirm_update_profile = 2131558558;
        public static int item_cancel_input = 2131558559;
        public static int item_cancel_order = 2131558560;
        public static int item_category_profile = 2131558561;
        public static int item_chat_customer = 2131558562;
        public static int item_chat_driver = 2131558563;
        public static int item_circular_indicator = 2131558564;
        public static int item_favorite_point = 2131558565;
        public static int item_fees = 2131558566;
        public static int item_fees_detail = 2131558567;
        public static int item_fraud_reason = 2131558568;
        public static int item_history = 2131558569;
        public static int item_history_wallet = 2131558570;
        public static int item_history_withdrawal = 2131558571;
        public static int item_image_vehicle = 2131558572;
        public static int item_list_reasons_description_reason = 2131558573;
        public static int item_loadmore = 2131558574;
        public static int item_message_notify_driver = 2131558575;
        public static int item_message_sample = 2131558576;
        public static int item_money_member_card = 2131558577;
        public static int item_monney_mode = 2131558578;
        public static int item_news = 2131558579;
        public static int item_notify = 2131558580;
        public static int item_payment_using_pos = 2131558581;
        public static int item_place_frg_electronic_contract = 2131558582;
        public static int item_place_frg_wating_booking = 2131558583;
        public static int item_qr_code = 2131558584;
        public static int item_qr_code_history = 2131558585;
        public static int item_queue = 2131558586;
        public static int item_service = 2131558587;
        public static int item_service_2 = 2131558588;
        public static int item_spinner_frg_enterprice = 2131558589;
        public static int item_spinner_frg_signup = 2131558590;
        public static int item_state_category_profile = 2131558591;
        public static int item_statistic_monney_driver = 2131558592;
        public static int item_text_frg_shb = 2131558593;
        public static int item_trip_statistic = 2131558594;
        public static int item_update_profile_image = 2131558595;
        public static int item_update_profile_string = 2131558596;
        public static int item_vehicle_new = 2131558597;
        /**
         * layout_action_bar_base (2131558598) follows item_vehicle_new directly, but the other
         * layout_ names skip values: layout_dialog_input is 2131558601,
         * layout_member_card_pin_code is 2131558604 and layout_snackbar is 2131558607.
         */
        public static int layout_action_bar_base = 2131558598;
        public static int layout_dialog_input = 2131558601;
        public static int layout_fragment_on_trip_list_reasons = 2131558602;
        public static int layout_member_card_pin_code = 2131558604;
        public static int layout_snackbar = 2131558607;
        public static int layout_waitting_circle_progress_bar = 2131558608;
        /**
         * main here (2131558613) and MenuIds.main (2131623936) have the same bare name; the holder
         * in the reference decides which one is read.
         */
        public static int main = 2131558613;
        public static int message_detail = 2131558628;
        public static int ontrip_fragment = 2131558674;
        public static int ontrip_hire_talent_fragment = 2131558675;
        public static int payment_online_fragment = 2131558676;
        public static int qr_history_fragment = 2131558683;
        public static int regular_notify_item = 2131558684;
        public static int swipe_notify_item = 2131558689;
        public static int title_bar = 2131558706;
        /**
         * toast_layout (2131558707) is the last and largest layout id.
         */
        public static int toast_layout = 2131558707;

        private LayoutIds() {}
    }

    /**
     * Menu ids: main (2131623936) and popup_menu_checkout (2131623937), adjacent and in name
     * order.
     */
    public static final class MenuIds {
        public static int main = 2131623936;
        public static int popup_menu_checkout = 2131623937;

        private MenuIds() {}
    }

    /**
     * A single mipmap id, ic_launcher, at 2131689472.
     */
    public static final class MipmapIds {
        public static int ic_launcher = 2131689472;

        private MipmapIds() {}
    }

    /**
     * Raw ids from 2131820609 to 2131820618. disconnect_msg and hire_talent are adjacent, then two
     * values go by with no field before ringtone_main at 2131820613, and the rest follow without a
     * gap.
     */
    public static final class RawIds {
        public static int disconnect_msg = 2131820609;
        public static int hire_talent = 2131820610;
        public static int ringtone_main = 2131820613;
        /**
         * RawIds.style (2131820614) is a single raw id. It has no link to the StyleIds holder,
         * whose values start at 2131951624.
         */
        public static int style = 2131820614;
        public static int taxi = 2131820615;
        /**
         * tingtong (2131820616) sorts before tiny_bell (2131820617) because 'g' is below 'y', and
         * tong (2131820618) comes last.
         */
        public static int tingtong = 2131820616;
        public static int tiny_bell = 2131820617;
        public static int tong = 2131820618;

        private RawIds() {}
    }

    /**
     * String ids, from ACCOUNT_KIT_CLIENT_TOKEN (2131886080) to yout_need_turn_on_gps_ues
     * (2131886756). Each field is an int id only; no string text is held in this holder.
     * Capitalized names come first, and several bare names, such as BatteryLevel, name, paired and
     * title, also exist in ViewIds with different values.
     */
    public static final class RString {
        /**
         * The first twenty fields, ACCOUNT_KIT_CLIENT_TOKEN to Txpower, are consecutive,
         * 2131886080 to 2131886099. Names in all capitals fall among the mixed-case ones by plain
         * character order; ReadTxPower (2131886093) comes before Readdummy (2131886094) because
         * 'T' is below 'd'.
         */
        public static int ACCOUNT_KIT_CLIENT_TOKEN = 2131886080;
        public static int BatteryLevel = 2131886081;
        public static int FACEBOOK_APP_ID = 2131886082;
        public static int FirmwareRevision = 2131886083;
        public static int HardwareRevision = 2131886084;
        public static int ManufactureId = 2131886085;
        public static int ManufactureName = 2131886086;
        public static int ModelNumber = 2131886087;
        public static int Noupdate = 2131886088;
        public static int OrgId = 2131886089;
        public static int RadioButton1 = 2131886090;
        public static int RadioButton2 = 2131886091;
        public static int RadioButton3 = 2131886092;
        public static int ReadTxPower = 2131886093;
        public static int Readdummy = 2131886094;
        public static int RegCertDataList = 2131886095;
        public static int SerialNumber = 2131886096;
        public static int SoftwareRevision = 2131886097;
        public static int SystemId = 2131886098;
        public static int Txpower = 2131886099;
        /**
         * about_us (2131886127) starts the lowercase names, 28 above Txpower; the values between
         * them have no field here.
         */
        public static int about_us = 2131886127;
        public static int accept_booking = 2131886128;
        public static int accept_drof_off = 2131886129;
        public static int accept_pick_up = 2131886130;
        public static int accept_rate_driver = 2131886131;
        public static int action_notify = 2131886132;
        public static int add_note_vehicle = 2131886133;
        public static int add_vehicle = 2131886134;
        public static int app_name = 2131886137;
        public static int archived_label = 2131886139;
        public static int balance_virtual_wallet = 2131886140;
        public static int ble_not_supported = 2131886141;
        public static int booker = 2131886142;
        public static int booking_timeout = 2131886143;
        public static int brand_vehicle = 2131886146;
        public static int btn_reset_pin_code = 2131886147;
        public static int button_ok_dialog = 2131886148;
        public static int button_ok_dialog_forgot_password = 2131886149;
        public static int call_customer = 2131886150;
        public static int call_support = 2131886158;
        public static int can_not_be_empty = 2131886159;
        public static int can_not_be_empty_region = 2131886160;
        public static int cancel = 2131886161;
        public static int cancel_rate_driver = 2131886162;
        public static int cancel_trip = 2131886163;
        public static int cancel_trip_success = 2131886164;
        public static int capture = 2131886165;
        public static int change_password = 2131886166;
        public static int change_password_success = 2131886167;
        public static int check = 2131886171;
        public static int choice_region = 2131886173;
        public static int choice_vehicle_guide = 2131886174;
        public static int choice_vehicle_to_continue = 2131886175;
        public static int choice_vehicle_work = 2131886176;
        public static int chooseReason = 2131886177;
        public static int close = 2131886180;
        public static int color_vehicle = 2131886181;
        public static int complete_trip = 2131886200;
        public static int confim_after_timeout_booking = 2131886201;
        public static int confirm_image = 2131886202;
        public static int confirm_new_password = 2131886203;
        public static int confirm_payment = 2131886204;
        public static int confirm_pick_up = 2131886205;
        public static int confirm_pin = 2131886206;
        public static int confirm_send_fee = 2131886207;
        public static int confirm_take_photos_receipt = 2131886208;
        public static int confirm_vehicle = 2131886209;
        /**
         * conneccted (2131886210) and connected (2131886214) are separate ids four apart, with
         * connect, connect_interupt_please_come_back and connect_is_interrupted between them.
         * conneccted sorts first because at its seventh letter 'c' is below 't'.
         */
        public static int conneccted = 2131886210;
        public static int connect = 2131886211;
        public static int connect_interupt_please_come_back = 2131886212;
        public static int connect_is_interrupted = 2131886213;
        public static int connected = 2131886214;
        public static int connecting = 2131886215;
        public static int content_booking_timeout = 2131886216;
        public static int content_dialog_request_permission_microphone = 2131886217;
        public static int content_dialog_vnpay_linked = 2131886218;
        public static int content_frg_free_trip = 2131886219;
        public static int content_message = 2131886220;
        public static int continue_check_pw = 2131886221;
        public static int create_new_vehicle = 2131886222;
        public static int customer_cancel_trip = 2131886223;
        public static int customer_cancel_trip_reason = 2131886224;
        public static int customer_payment = 2131886225;
        public static int customer_tip = 2131886226;
        public static int default_web_client_id = 2131886227;
        public static int descrip_enter_price = 2131886229;
        public static int description_surchage = 2131886230;
        public static int device = 2131886231;
        public static int device_not_support = 2131886232;
        public static int disconnect = 2131886233;
        public static int disconnected = 2131886234;
        public static int discount = 2131886235;
        public static int done = 2131886237;
        public static int donot_receive_verifycode = 2131886238;
        public static int driver_accept_booking_error = 2131886239;
        public static int driver_cancel_trip = 2131886240;
        public static int driver_capture_confirm = 2131886241;
        public static int driver_code = 2131886242;
        public static int driver_code_null = 2131886243;
        public static int driver_ignore_booking = 2131886244;
        public static int driver_rate = 2131886245;
        public static int drof_off_customer = 2131886246;
        public static int email = 2131886247;
        public static int emddipay = 2131886248;
        public static int emddipay_credit = 2131886249;
        public static int enter_price = 2131886250;
        public static int enter_the_driver_code = 2131886251;
        /**
         * error_100 to error_999_unknow are 24 consecutive ids, 2131886252 to 2131886275. The
         * number in a name is not its value: error_100 is 2131886252, and error_1000 (2131886253)
         * sits between error_100 and error_101 because "error_100" is a prefix of "error_1000".
         */
        public static int error_100 = 2131886252;
        public static int error_1000 = 2131886253;
        public static int error_101 = 2131886254;
        public static int error_102 = 2131886255;
        public static int error_105 = 2131886256;
        public static int error_110 = 2131886257;
        public static int error_111 = 2131886258;
        public static int error_121 = 2131886259;
        public static int error_123 = 2131886260;
        public static int error_124 = 2131886261;
        public static int error_125 = 2131886262;
        public static int error_127 = 2131886263;
        public static int error_140 = 2131886264;
        public static int error_145 = 2131886265;
        public static int error_146 = 2131886266;
        public static int error_147 = 2131886267;
        public static int error_201 = 2131886268;
        public static int error_261 = 2131886269;
        public static int error_501 = 2131886270;
        public static int error_990 = 2131886271;
        public static int error_991 = 2131886272;
        public static int error_998 = 2131886273;
        public static int error_999 = 2131886274;
        /**
         * error_999_unknow (2131886275) follows error_999 (2131886274) directly as the longer name
         * with the same prefix; the two are different ids.
         */
        public static int error_999_unknow = 2131886275;
        /**
         * error_create_new_vehicle (2131886276) comes straight after the numbered errors because
         * letters sort above digits.
         */
        public static int error_create_new_vehicle = 2131886276;
        public static int error_format_phone_number = 2131886277;
        public static int error_no_internet = 2131886279;
        public static int error_password_mismatched = 2131886280;
        public static int error_password_short_lenght = 2131886281;
        public static int error_version_is_old_need_update = 2131886282;
        public static int estimate_balance = 2131886283;
        public static int exception_token_null_point = 2131886284;
        public static int exception_url_null_point = 2131886285;
        public static int exit_app = 2131886286;
        public static int fee_receipt = 2131886291;
        public static int firebase_database_url = 2131886292;
        public static int fomat_date_time = 2131886293;
        public static int format_email_error = 2131886294;
        public static int full_name = 2131886295;
        public static int function_not_available = 2131886296;
        public static int gcm_defaultSenderId = 2131886297;
        public static int get_history_error = 2131886299;
        public static int google_api_key = 2131886300;
        public static int google_app_id = 2131886301;
        public static int google_crash_reporting_api_key = 2131886302;
        public static int google_key_api = 2131886303;
        public static int google_storage_bucket = 2131886304;
        public static int help = 2131886305;
        public static int high_alert = 2131886307;
        public static int hour = 2131886308;
        public static int iasWrite = 2131886309;
        public static int info_customer = 2131886311;
        public static int info_customer_provide = 2131886312;
        public static int info_link_vnpay = 2131886313;
        public static int info_vehicle = 2131886314;
        public static int input_license_plate = 2131886315;
        public static int input_password = 2131886316;
        public static int instruct_confirm = 2131886317;
        public static int insuranceFee = 2131886318;
        public static int internet_banking = 2131886319;
        public static int joinQueue = 2131886321;
        public static int license_plate_vehicle = 2131886332;
        public static int license_plates = 2131886333;
        public static int llsWrite = 2131886334;
        public static int low_alert = 2131886335;
        public static int manager_cancel_trip = 2131886351;
        public static int manufacturing_year = 2131886352;
        /**
         * message (2131886373) comes before message_cancel and message_cancel_reason (2131886374,
         * 2131886375), each name a prefix of the next. ViewIds has no field named message, only
         * message_text (2131362666).
         */
        public static int message = 2131886373;
        public static int message_cancel = 2131886374;
        public static int message_cancel_reason = 2131886375;
        public static int message_dialog_activity_main_login_some_where = 2131886376;
        public static int message_dialog_activity_main_your_session_is_over = 2131886377;
        public static int message_enter_password = 2131886378;
        public static int message_not_input_text = 2131886379;
        public static int message_not_pick_reason = 2131886380;
        public static int mester_switch = 2131886381;
        public static int name = 2131886418;
        public static int name_customer = 2131886419;
        public static int new_booking = 2131886420;
        public static int new_password = 2131886421;
        /**
         * noHistory (2131886422) sorts before no_address_drofoff (2131886423) because capital 'H'
         * is below '_'.
         */
        public static int noHistory = 2131886422;
        public static int no_address_drofoff = 2131886423;
        public static int no_ble_devices = 2131886424;
        public static int no_device = 2131886425;
        public static int no_guests_ready_on_booking = 2131886426;
        public static int no_list_brand_vehicle = 2131886427;
        public static int no_list_model_vehicle = 2131886428;
        public static int no_list_notify = 2131886429;
        /**
         * joinQueue (2131886321) and notJoinQueue (2131886431) are 110 apart. ViewIds has
         * btnJoinItemQueue and btnNotJoinItemQueue (2131362059, 2131362071) as separate view ids.
         */
        public static int notJoinQueue = 2131886431;
        public static int not_content = 2131886432;
        public static int not_send_fee = 2131886433;
        public static int note_after_trip = 2131886434;
        public static int note_driver = 2131886435;
        public static int note_to_driver = 2131886436;
        public static int note_vehicle = 2131886437;
        public static int notification = 2131886438;
        /**
         * notification_channel_id and project_id, like every field here, hold an int id
         * (2131886439 and 2131886486), not the channel or project text.
         */
        public static int notification_channel_id = 2131886439;
        public static int notify_driver_ignore_booking = 2131886440;
        public static int notify_main_activity_press_two_backpress_to_exit = 2131886441;
        public static int old_password = 2131886442;
        public static int on_trip = 2131886443;
        public static int on_trip_done = 2131886444;
        public static int open_setting = 2131886445;
        public static int paid_by_emddipay = 2131886446;
        public static int pair = 2131886447;
        public static int paired = 2131886448;
        public static int password_minimum_6_symbols = 2131886449;
        public static int pay_by_cash = 2131886455;
        public static int payment = 2131886456;
        public static int payment_by_midero_pay = 2131886457;
        public static int payment_by_monney = 2131886458;
        public static int permission = 2131886459;
        public static int permission_read_location = 2131886460;
        public static int permission_read_phone = 2131886461;
        public static int phonenumber = 2131886462;
        public static int phonenumber_customer = 2131886463;
        public static int pick_up = 2131886464;
        public static int pick_up_customer = 2131886465;
        public static int pin_point = 2131886474;
        public static int please_input_reason = 2131886477;
        public static int please_wait_a_moment = 2131886478;
        /**
         * popup_message, popup_no, popup_title and popup_yes are consecutive, 2131886479 to
         * 2131886482. popup_no and popup_yes are not adjacent because popup_title sorts between
         * them.
         */
        public static int popup_message = 2131886479;
        public static int popup_no = 2131886480;
        public static int popup_title = 2131886481;
        public static int popup_yes = 2131886482;
        public static int price_is_not_null = 2131886483;
        public static int price_is_not_validate = 2131886484;
        public static int profile_vehicle = 2131886485;
        public static int project_id = 2131886486;
        public static int promotion_is_on = 2131886487;
        public static int push_booking = 2131886488;
        public static int range_vehicle = 2131886489;
        public static int rating_failure = 2131886490;
        public static int rating_not_null = 2131886491;
        public static int rating_of_you = 2131886492;
        public static int readRssi = 2131886493;
        public static int ready = 2131886494;
        public static int receipt = 2131886495;
        public static int redirect_failure = 2131886496;
        public static int refuse_booking = 2131886497;
        public static int register_success_wait_admin_activer = 2131886498;
        public static int removeBond = 2131886499;
        public static int report_an_issue = 2131886500;
        public static int request_customer_contact_you = 2131886501;
        public static int resend_verifycode = 2131886502;
        public static int resume_error = 2131886503;
        public static int save = 2131886504;
        public static int save_setting_ringtone = 2131886505;
        public static int scan = 2131886506;
        public static int scanning = 2131886507;
        public static int second = 2131886510;
        public static int select_device = 2131886512;
        public static int select_from_gallery = 2131886513;
        public static int select_image = 2131886514;
        public static int select_image_error_retry = 2131886515;
        public static int select_image_warning = 2131886516;
        public static int send_fee = 2131886517;
        public static int send_message_error = 2131886518;
        public static int send_message_error_delete = 2131886519;
        public static int sending = 2131886520;
        public static int server_disconnect_socket = 2131886521;
        public static int service = 2131886522;
        public static int service_is_empty = 2131886523;
        public static int service_management_is_not_active = 2131886524;
        public static int service_not_available = 2131886525;
        public static int services_not_availble = 2131886526;
        public static int setting_notifycation = 2131886527;
        public static int share = 2131886528;
        public static int signout = 2131886529;
        public static int slide_confirm_vehicle = 2131886530;
        public static int start_free_failure = 2131886531;
        public static int start_without_service = 2131886532;
        public static int status = 2131886533;
        /**
         * suggest_1 to suggest_4 run from 2131886535 to 2131886538, and support follows at
         * 2131886539, because the 'g' in suggest is below the 'p' in support.
         */
        public static int suggest_1 = 2131886535;
        public static int suggest_2 = 2131886536;
        public static int suggest_3 = 2131886537;
        public static int suggest_4 = 2131886538;
        public static int support = 2131886539;
        public static int support_payment_checkout = 2131886540;
        /**
         * surchage (2131886541) and surcharge (2131886542) are adjacent but distinct ids, and
         * description_surchage (2131886230) uses the first spelling. Only that one letter tells
         * them apart in a reference.
         */
        public static int surchage = 2131886541;
        public static int surcharge = 2131886542;
        public static int swipe_accept_booking_done = 2131886543;
        public static int swipe_to_accept_booking = 2131886544;
        public static int take_from_camera = 2131886545;
        public static int text_accept = 2131886546;
        public static int text_alert_retry = 2131886547;
        public static int text_alert_update = 2131886548;
        public static int text_approve_wait = 2131886549;
        public static int text_approved = 2131886550;
        public static int text_attention = 2131886551;
        public static int text_button_agree = 2131886552;
        public static int text_button_change_cast = 2131886553;
        public static int text_button_confirm_pay = 2131886554;
        public static int text_button_dont_agree = 2131886555;
        public static int text_button_dropOff_frg_on_trip = 2131886556;
        public static int text_button_finish_point_frg_on_trip = 2131886557;
        public static int text_button_logout = 2131886558;
        public static int text_button_ok = 2131886559;
        public static int text_button_pickup_frg_on_trip = 2131886560;
        public static int text_button_rating = 2131886561;
        public static int text_button_register = 2131886562;
        public static int text_button_resetpassword = 2131886563;
        public static int text_button_scan_qr = 2131886564;
        public static int text_button_signin_by_facebook = 2131886565;
        public static int text_button_signin_by_google = 2131886566;
        public static int text_button_signin_by_phone = 2131886567;
        public static int text_cancel = 2131886568;
        public static int text_choice_bank = 2131886569;
        public static int text_confirm = 2131886570;
        public static int text_content_remind_miss_trip = 2131886571;
        public static int text_content_remind_miss_trip_count = 2131886572;
        public static int text_continue = 2131886573;
        public static int text_create_new_account = 2131886574;
        public static int text_customer_rated = 2131886575;
        public static int text_desc_payment_app = 2131886576;
        public static int text_descreption = 2131886577;
        public static int text_detail = 2131886578;
        public static int text_dialog_setting_gps = 2131886579;
        public static int text_discount = 2131886580;
        public static int text_driver_rate = 2131886581;
        public static int text_enable = 2131886582;
        public static int text_exit = 2131886583;
        public static int text_forgot_password = 2131886584;
        public static int text_go_to_history = 2131886585;
        public static int text_guide_voice_control_1 = 2131886586;
        public static int text_guide_voice_control_2 = 2131886587;
        public static int text_guide_voice_control_3 = 2131886588;
        public static int text_guide_voice_control_4 = 2131886589;
        public static int text_guide_voice_control_5 = 2131886590;
        public static int text_hide_detail_checkout = 2131886591;
        public static int text_hide_info_booking = 2131886592;
        /**
         * The text_hint_ names fill 2131886593 to 2131886603, eleven ids ending with
         * text_hint_sex_frg_signup.
         */
        public static int text_hint_address_signup = 2131886593;
        public static int text_hint_birthday_frg_signup = 2131886594;
        public static int text_hint_email_signup = 2131886595;
        public static int text_hint_full_name_frg_signup = 2131886596;
        public static int text_hint_inviteby_signup = 2131886597;
        public static int text_hint_newpassword = 2131886598;
        public static int text_hint_newpassword_confirm = 2131886599;
        public static int text_hint_password = 2131886600;
        public static int text_hint_password_comfirm_signup = 2131886601;
        public static int text_hint_phone_number = 2131886602;
        public static int text_hint_sex_frg_signup = 2131886603;
        public static int text_ignore = 2131886604;
        public static int text_lable_active = 2131886605;
        public static int text_lable_inactive = 2131886606;
        public static int text_login = 2131886607;
        public static int text_message_lost_connect_to_server = 2131886608;
        public static int text_message_no_internet = 2131886609;
        public static int text_message_no_permission = 2131886610;
        public static int text_min = 2131886611;
        public static int text_navigation = 2131886612;
        public static int text_no_history_wallet_down = 2131886613;
        public static int text_no_internet = 2131886614;
        public static int text_no_vehicle = 2131886615;
        public static int text_not_update = 2131886616;
        public static int text_not_vehicle = 2131886617;
        public static int text_note_discount = 2131886618;
        public static int text_noti_auto_accept_booking = 2131886619;
        public static int text_notify_booking = 2131886620;
        public static int text_notify_history_customer_cancel = 2131886621;
        public static int text_notify_history_driver_cancel = 2131886622;
        public static int text_notify_hitory_trip_cancel = 2131886623;
        public static int text_offline = 2131886624;
        public static int text_offline_before_change_vehicle = 2131886625;
        public static int text_other_reason_cancel = 2131886626;
        public static int text_plesas_input_verifycode = 2131886627;
        public static int text_profile_error = 2131886628;
        public static int text_reason = 2131886629;
        public static int text_register = 2131886630;
        public static int text_remind_note_vnpay = 2131886631;
        public static int text_retry = 2131886632;
        public static int text_save = 2131886633;
        public static int text_service_not_availble_is_here = 2131886634;
        public static int text_setting = 2131886635;
        public static int text_show_detail_checkout = 2131886636;
        public static int text_start = 2131886637;
        public static int text_state_payment = 2131886638;
        public static int text_thank_for_feedback = 2131886639;
        public static int text_thank_for_rating = 2131886640;
        public static int text_title_drop_off = 2131886641;
        public static int text_title_drop_off_position = 2131886642;
        public static int text_title_pick_up = 2131886643;
        public static int text_title_setting_gps = 2131886644;
        public static int text_title_update = 2131886645;
        public static int text_total_balance = 2131886646;
        public static int text_total_price = 2131886647;
        public static int text_type_payment = 2131886648;
        public static int text_vehicle_is_running = 2131886649;
        public static int text_vehicle_not_availble_is_here = 2131886650;
        public static int text_view_receipt = 2131886651;
        public static int text_withdraw = 2131886652;
        public static int text_withdraw_to = 2131886653;
        /**
         * thankyou_for_rating (2131886654) and text_thank_for_rating (2131886640) are two ids with
         * similar names, 14 apart; text_thank_for_feedback is next to the latter at 2131886639.
         */
        public static int thankyou_for_rating = 2131886654;
        public static int there_are_guests_in_the_car = 2131886655;
        public static int title = 2131886656;
        public static int title_button_scan_qr_khdn = 2131886657;
        public static int title_car_rental_with_driver = 2131886658;
        public static int title_dialog_cancel_trip = 2131886659;
        public static int title_dialog_change_pw_success = 2131886660;
        public static int title_dialog_fraud = 2131886661;
        public static int title_dialog_free_trip = 2131886662;
        public static int title_dialog_report_trip = 2131886663;
        public static int title_enter_price = 2131886664;
        /**
         * The title_frg_ names are 22 consecutive ids, 2131886665 to 2131886686.
         * title_frg_my_wallet (2131886679) and title_frg_wallet (2131886686) are two separate ones
         * among them.
         */
        public static int title_frg_active_driver = 2131886665;
        public static int title_frg_add_new_vehicle = 2131886666;
        public static int title_frg_category_profile = 2131886667;
        public static int title_frg_choice_color_vehicle = 2131886668;
        public static int title_frg_choice_model_vehicle = 2131886669;
        public static int title_frg_choice_service = 2131886670;
        public static int title_frg_choice_type_vehicle = 2131886671;
        public static int title_frg_electronic_contract = 2131886672;
        public static int title_frg_free_trip = 2131886673;
        public static int title_frg_garage = 2131886674;
        public static int title_frg_history = 2131886675;
        public static int title_frg_history_detail = 2131886676;
        public static int title_frg_linked_vnpay = 2131886677;
        public static int title_frg_message_notify = 2131886678;
        public static int title_frg_my_wallet = 2131886679;
        public static int title_frg_notify = 2131886680;
        public static int title_frg_profile_info = 2131886681;
        public static int title_frg_reset_password = 2131886682;
        public static int title_frg_service_management = 2131886683;
        public static int title_frg_setting_ringtone = 2131886684;
        public static int title_frg_term_and_condition = 2131886685;
        public static int title_frg_wallet = 2131886686;
        public static int title_layout_info_driver_frg_signup = 2131886687;
        public static int title_layout_invite_driver_frg_signup = 2131886688;
        public static int title_layout_password_frg_signup = 2131886689;
        public static int title_link_to_VNPay = 2131886690;
        public static int title_manager_vehicle = 2131886691;
        public static int title_noti_auto_accept_fail = 2131886692;
        public static int title_notify_free_trip = 2131886693;
        public static int title_payment_online = 2131886694;
        public static int title_payment_success = 2131886695;
        public static int title_payment_with_qr_or_money = 2131886696;
        public static int title_session_timeout = 2131886697;
        /**
         * title_tab_history_cancel (2131886698) and title_tab_history_success (2131886699) are
         * adjacent, cancel first by name.
         */
        public static int title_tab_history_cancel = 2131886698;
        public static int title_tab_history_success = 2131886699;
        public static int title_table_frg_free_trip = 2131886700;
        public static int title_text_discount = 2131886701;
        public static int title_verify = 2131886702;
        public static int title_vnpay_linked = 2131886703;
        public static int title_vnpay_linked_fail = 2131886704;
        public static int title_voice_control = 2131886705;
        public static int toast_main_activity_can_not_exit_when_driver_online = 2131886706;
        public static int toast_message = 2131886707;
        public static int today = 2131886708;
        public static int total_price = 2131886709;
        public static int touch_to_update = 2131886710;
        public static int trip = 2131886711;
        public static int trip_cancel = 2131886712;
        public static int trip_fee = 2131886713;
        public static int trip_id = 2131886714;
        public static int trip_is_cancel = 2131886715;
        public static int trip_payment_taxi = 2131886716;
        public static int turn_off_auto_accept = 2131886717;
        public static int turn_on_auto_accept = 2131886718;
        public static int turn_on_gps = 2131886719;
        /**
         * tv_title_discount to tv_title_total_balance (2131886720 to 2131886724) are string ids.
         * The camel-case tvTitleDiscount, tvTitleDistance and similar fields in ViewIds are view
         * ids with unrelated values.
         */
        public static int tv_title_discount = 2131886720;
        public static int tv_title_distance = 2131886721;
        public static int tv_title_payment_method = 2131886722;
        public static int tv_title_route_fee = 2131886723;
        public static int tv_title_total_balance = 2131886724;
        public static int type_charge = 2131886725;
        public static int type_payment = 2131886726;
        public static int undo_label = 2131886727;
        public static int unpair = 2131886728;
        public static int update_new_version = 2131886729;
        public static int update_profile_success = 2131886730;
        public static int update_vehicle_regisation_success = 2131886731;
        public static int uploading = 2131886732;
        public static int using_mester_taxi = 2131886733;
        public static int vehicle = 2131886734;
        public static int vehicle_code_no_item = 2131886735;
        public static int vehicle_color = 2131886736;
        public static int vnu_technology = 2131886737;
        public static int voice_control = 2131886738;
        public static int wait_registing = 2131886739;
        public static int wallet_charge_monney = 2131886740;
        public static int wallet_down_not_available = 2131886741;
        public static int wallet_history = 2131886742;
        public static int wallet_not_enought = 2131886743;
        public static int wallet_up_not_available = 2131886744;
        public static int wallet_withdraw = 2131886745;
        public static int warring = 2131886746;
        public static int warring_device_is_mock_gps = 2131886747;
        public static int wating_login = 2131886748;
        public static int week = 2131886749;
        public static int withdraw_money_to_walletup = 2131886750;
        public static int writeTxnoti = 2131886751;
        public static int yes_i_know = 2131886752;
        public static int you_is_online = 2131886753;
        public static int you_is_ontrip = 2131886754;
        public static int your_customer = 2131886755;
        /**
         * yout_need_turn_on_gps_ues (2131886756), used as spelled, is the last and largest string
         * id.
         */
        public static int yout_need_turn_on_gps_ues = 2131886756;

        private RString() {}
    }

    /**
     * Style ids, from AppTheme (2131951624) to text_style_title_actionbar (2131952788). The names
     * that start with a capital come first and end at Widget_App_Switch (2131952412); the
     * lowercase names start 361 higher at edt_style_item_add_new_vehicle (2131952773).
     */
    public static final class StyleIds {
        /**
         * AppTheme, AppTheme_AppBarOverlay and AppTheme_PopupOverlay are three consecutive ids,
         * 2131951624 to 2131951626; the next field, ContentReceiptStyle, is 265 higher.
         */
        public static int AppTheme = 2131951624;
        public static int AppTheme_AppBarOverlay = 2131951625;
        public static int AppTheme_PopupOverlay = 2131951626;
        public static int ContentReceiptStyle = 2131951891;
        public static int CurrencyReceiptStyle = 2131951892;
        public static int CustomErrorStyle = 2131951893;
        /**
         * DialogCustomAnimation (2131951894) and style_dialog_custom_animation (2131952782) share
         * words but are separate style ids, far apart because one starts with a capital and the
         * other with a lowercase letter.
         */
        public static int DialogCustomAnimation = 2131951894;
        public static int EditTextTheme = 2131951895;
        public static int EditTextThemeDialog = 2131951896;
        public static int EditText_Frg_Link_VNPAY = 2131951897;
        public static int EdtTheme = 2131951898;
        public static int FeedbackBottomSheetDialog = 2131951900;
        public static int MyActionBarTheme = 2131951920;
        public static int MyBottomSheetStyle = 2131951921;
        public static int MyCustomTextAppearance = 2131951922;
        public static int MyCustomTheme = 2131951923;
        public static int SplashActivityTheme = 2131952056;
        public static int StyleButtonTextDialogConfirm = 2131952057;
        /**
         * StyleRatingBarFrgRating (2131952058) and styleRatingBar (2131952779) differ in case and
         * length, and each is its own id.
         */
        public static int StyleRatingBarFrgRating = 2131952058;
        public static int StyleTextBodyDialogConfirm = 2131952059;
        public static int StyleTextFrgHistoryDetail = 2131952060;
        public static int StyleTextFrgWaitingBooking = 2131952061;
        public static int StyleTextHintFrgSignup = 2131952062;
        public static int StyleTextInButton = 2131952063;
        public static int StyleTextTitleDialogConfirm = 2131952064;
        public static int StyleTvPriceFrgHome = 2131952065;
        public static int StyleTvTitleFrgHome = 2131952066;
        public static int StyleTvUnitFrgHome = 2131952067;
        public static int StypeTextMesterSwitch = 2131952068;
        public static int TextAppearence_App_TextInputLayout = 2131952205;
        public static int TextItemStatisticMonney = 2131952206;
        public static int TextStyleNav = 2131952207;
        public static int ThemeOverlay_App_Switch = 2131952309;
        public static int ValueReceiptStyle = 2131952410;
        public static int ViewLineFrgSignup = 2131952411;
        public static int Widget_App_Switch = 2131952412;
        /**
         * edt_style_item_add_new_vehicle (2131952773) and style_edt_item_add_new_vehicle
         * (2131952783) use the same words in a different order and are two ids, ten apart.
         */
        public static int edt_style_item_add_new_vehicle = 2131952773;
        public static int full_screen_dialog = 2131952774;
        public static int full_screen_dialog_waiting = 2131952775;
        public static int styleEdtFrgShb = 2131952778;
        /**
         * styleRatingBar, styleSpinner and styleTextHintDialogForgetPw (2131952779 to 2131952781)
         * come before style_dialog_custom_animation (2131952782) because capital letters sort
         * below '_'.
         */
        public static int styleRatingBar = 2131952779;
        public static int styleSpinner = 2131952780;
        public static int styleTextHintDialogForgetPw = 2131952781;
        public static int style_dialog_custom_animation = 2131952782;
        public static int style_edt_item_add_new_vehicle = 2131952783;
        public static int style_text_title_fragment = 2131952784;
        /**
         * text_style_item_category_profile to text_style_title_actionbar (2131952785 to
         * 2131952788) are the last four style ids, consecutive and in name order.
         */
        public static int text_style_item_category_profile = 2131952785;
        public static int text_style_item_update_profile = 2131952786;
        public static int text_style_item_vehicle = 2131952787;
        public static int text_style_title_actionbar = 2131952788;

        private StyleIds() {}
    }

    /**
     * Styleable data for one group, SwipeButton: an int array of attribute ids plus index fields
     * that name positions in it. The indexes and the array are matched by hand:
     * SwipeButton_contentText is 0, and slot 0 holds 2130968933, the value of AttrIds.contentText;
     * index 1 goes with 2130968934 and index 2 with 2130969685. If the array were reordered
     * without renumbering the indexes, each index would read another attribute's id.
     */
    public static final class StyleableIds {
        /**
         * Null until the static block below runs. Java runs that block while initializing this
         * class, which finishes before any other class can read the field, so outside readers see
         * the filled array. The field is public and not final, and array elements are always
         * writable, so any code can change both the reference and its contents.
         */
        public static int[] SwipeButton;
        /**
         * Index 0 of SwipeButton. SwipeButton[SwipeButton_contentText] therefore gives 2130968933,
         * the same number as AttrIds.contentText.
         */
        public static int SwipeButton_contentText = 0;
        /**
         * Index 1. SwipeButton[1] is 2130968934, equal to AttrIds.contentTextSize and one above
         * the entry at index 0.
         */
        public static int SwipeButton_contentTextSize = 1;
        /**
         * Index 2, which holds 2130969685, AttrIds.styleButton. It is the last valid index: the
         * array has length 3, so an index of 3 or more, or any negative index, throws
         * ArrayIndexOutOfBoundsException.
         */
        public static int SwipeButton_styleButton = 2;

        static {
            // A new length-3 array, zero-filled until the next three assignments run. Afterwards
            // it holds 2130968933, 2130968934 and 2130969685 in ascending order, matching the
            // positions the index fields give them.
            int[] attrs = new int[3];
            // These are literals rather than reads of AttrIds.contentText and the others, so
            // initializing StyleableIds does not trigger initialization of AttrIds, and a change
            // made only in AttrIds does not reach this array.
            attrs[0] = 2130968933;
            attrs[1] = 2130968934;
            attrs[2] = 2130969685;
            // Assigned last, after all three slots are filled, so the field goes straight from
            // null to the complete array.
            SwipeButton = attrs;
        }

        /**
         * Private, like every holder's constructor; only the static members are ever used.
         */
        private StyleableIds() {}
    }

    /**
     * Xml ids: file_paths (2132082688) and network_security_config (2132082689), adjacent. These
     * are the largest ids here and are still below Integer.MAX_VALUE (2147483647), so every id
     * value fits in an int without wrapping to a negative number.
     */
    public static final class XmlIds {
        public static int file_paths = 2132082688;
        public static int network_security_config = 2132082689;

        private XmlIds() {}
    }
}
