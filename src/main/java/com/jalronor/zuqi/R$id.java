/*
 * Defines a fixed table of 1188 named int constants and holds no logic: the only other member is
 * an empty private constructor. In the declaration order shown, the values start at 2131296256 and
 * rise by one per field up to 2131297443. The names run in character-code order, so the 48 names
 * that begin with an uppercase letter come first, and a suffix such as _10 sorts before _2. Each
 * field is a static final int set from a literal, which makes it a compile-time constant whose
 * value Java copies into any class compiled against it. The final class with its private
 * constructor is only ever used through these static fields.
 */
package com.jalronor.zuqi;

/**
 * Being final, and having only a private constructor, the class can be neither subclassed nor
 * instantiated, so it is used only through static reads such as R$id.ALT. Reading one of these
 * fields from another class does not start this class's initialization. Java treats a static final
 * field set from a constant expression as a constant variable, and code that uses one already
 * holds its value.
 */
public final class R$id {
  /**
   * First and smallest value, from which the others follow: a field's value is 2131296256 plus its
   * zero-based position among the declarations. BOTTOM is at position 3, so it is 2131296256 + 3 =
   * 2131296259. progressbar is at position 643, so it is 2131296899. Keeping this relation means a
   * new name needs either a number above 2131297443 or a shift of every later value by one.
   */
  public static final int ALT = 2131296256;
  
  public static final int BLOCK = 2131296257;
  
  public static final int BOTH = 2131296258;
  
  /**
   * BOTTOM and the lowercase bottom further down are two separate fields, because Java identifiers
   * are case-sensitive. They are 2131296259 and 2131296401, 142 apart. Writing one where the other
   * was meant still compiles, so the compiler gives no warning about the mix-up.
   */
  public static final int BOTTOM = 2131296259;
  
  /**
   * A name that extends another sorts directly after it, so BOTTOM (2131296259) is followed by
   * BOTTOM_END (2131296260) and then BOTTOM_START (2131296261). The order of the last two comes
   * from 'E' (69) sorting before 'S' (83).
   */
  public static final int BOTTOM_END = 2131296260;
  
  public static final int BOTTOM_START = 2131296261;
  
  /**
   * Follows BOTTOM_START even though a dictionary would put "Ba" before "BO". The order uses
   * character codes, and uppercase 'O' (79) comes before lowercase 'a' (97), so every BO... name
   * above comes first. BallBeat is at position 6, which gives 2131296256 + 6 = 2131296262.
   */
  public static final int BallBeat = 2131296262;
  
  public static final int BallClipRotate = 2131296263;
  
  /**
   * BallClipRotate (2131296263) is a prefix of this name, so it comes first. This name, at
   * 2131296264, comes before BallClipRotatePulse (2131296265) because 'M' (77) sorts before 'P'
   * (80).
   */
  public static final int BallClipRotateMultiple = 2131296264;
  
  public static final int BallClipRotatePulse = 2131296265;
  
  public static final int BallGridBeat = 2131296266;
  
  public static final int BallGridPulse = 2131296267;
  
  public static final int BallPulse = 2131296268;
  
  public static final int BallPulseRise = 2131296269;
  
  public static final int BallPulseSync = 2131296270;
  
  public static final int BallRotate = 2131296271;
  
  public static final int BallScale = 2131296272;
  
  /**
   * Same prefix pattern: BallScale is 2131296272, and then BallScaleMultiple, BallScaleRipple and
   * BallScaleRippleMultiple take 2131296273, 2131296274 and 2131296275. Because these values are
   * contiguous, the four can be told apart only by their exact numbers, and nothing here groups
   * them.
   */
  public static final int BallScaleMultiple = 2131296273;
  
  public static final int BallScaleRipple = 2131296274;
  
  public static final int BallScaleRippleMultiple = 2131296275;
  
  public static final int BallSpinFadeLoader = 2131296276;
  
  public static final int BallTrianglePath = 2131296277;
  
  public static final int BallZigZag = 2131296278;
  
  public static final int BallZigZagDeflect = 2131296279;
  
  /**
   * CTRL is at position 24, which gives 2131296280. CubeTransition follows at 2131296281 because,
   * after the shared 'C', uppercase 'T' (84) sorts before lowercase 'u' (117).
   */
  public static final int CTRL = 2131296280;
  
  public static final int CubeTransition = 2131296281;
  
  public static final int FUNCTION = 2131296282;
  
  /**
   * LEFT (2131296283) and the lowercase left (2131296735) are distinct fields, 452 apart. Code
   * comparing a value against one of them will not match the other.
   */
  public static final int LEFT = 2131296283;
  
  /**
   * The five LineScale… and LineSpin… names take the contiguous values 2131296284 to 2131296288.
   * LineScale names come before LineSpinFadeLoader because 'c' (99) sorts before 'p' (112).
   * LineScalePulseOut (2131296286) comes before LineScalePulseOutRapid (2131296287) because it is
   * that name's prefix.
   */
  public static final int LineScale = 2131296284;
  
  public static final int LineScaleParty = 2131296285;
  
  public static final int LineScalePulseOut = 2131296286;
  
  public static final int LineScalePulseOutRapid = 2131296287;
  
  public static final int LineSpinFadeLoader = 2131296288;
  
  public static final int META = 2131296289;
  
  /**
   * NONE (2131296290) and NORMAL (2131296291) have lowercase twins, none (2131296836) and normal
   * (2131296837). Both pairs are 546 apart, because in each case-group NORMAL/normal comes
   * directly after NONE/none.
   */
  public static final int NONE = 2131296290;
  
  public static final int NORMAL = 2131296291;
  
  public static final int Pacman = 2131296292;
  
  /**
   * RIGHT is 2131296293 and the lowercase right is 2131296928, a gap of 635. As with LEFT and
   * left, the pair shares no value.
   */
  public static final int RIGHT = 2131296293;
  
  public static final int SELECT = 2131296294;
  
  /**
   * SHIFT, SYM, SemiCircleSpin and SquareSpin take 2131296295 to 2131296298. Their order comes
   * from the second character: 'H' (72), then 'Y' (89), then 'e' (101), then 'q' (113).
   */
  public static final int SHIFT = 2131296295;
  
  public static final int SYM = 2131296296;
  
  public static final int SemiCircleSpin = 2131296297;
  
  public static final int SquareSpin = 2131296298;
  
  /**
   * TOP is 2131296299, and its lowercase twin top is 2131297112, 813 higher. TOP_END (2131296300)
   * and TOP_START (2131296301) follow because TOP is their shared prefix.
   */
  public static final int TOP = 2131296299;
  
  public static final int TOP_END = 2131296300;
  
  public static final int TOP_START = 2131296301;
  
  /**
   * TRIANGLE (2131296302) and TriangleSkewSpin (2131296303) differ in case from the second letter
   * on. 'R' (82) sorts before 'r' (114), so the all-caps name comes first.
   */
  public static final int TRIANGLE = 2131296302;
  
  /**
   * Last uppercase-initial name, at position 47 with value 2131296303. Positions 0 to 47 hold the
   * 48 such names, and position 48 onward holds the 1140 lowercase-initial names.
   */
  public static final int TriangleSkewSpin = 2131296303;
  
  /**
   * First lowercase-initial name, at position 48, so 2131296256 + 48 = 2131296304. Lowercase 'a'
   * (97) has a higher code than any uppercase letter (65 to 90), so no uppercase-initial name can
   * follow this one in the ordering.
   */
  public static final int abnormal = 2131296304;
  
  /**
   * 2131296305. It comes before the accessibility_custom_action_ names because, after the shared
   * "accessibility_", 'a' (97) sorts before 'c' (99).
   */
  public static final int accessibility_action_clickable_span = 2131296305;
  
  /**
   * The 32 names accessibility_custom_action_0 to _31 fill 2131296306 to 2131296337 without a gap,
   * but in string order, not numeric order: _0, _1, _10 … _19, _2, _20 … _29, _3, _30, _31, _4 …
   * _9. A value for suffix n therefore cannot be computed as _0 + n. For example, _0 + 2 =
   * 2131296308 is _10, while _2 is 2131296318.
   */
  public static final int accessibility_custom_action_0 = 2131296306;
  
  public static final int accessibility_custom_action_1 = 2131296307;
  
  /**
   * Comes directly after _1 (2131296307), at 2131296308, because "_1" is a prefix of "_10". The
   * ten names _10 to _19 then take 2131296308 to 2131296317.
   */
  public static final int accessibility_custom_action_10 = 2131296308;
  
  public static final int accessibility_custom_action_11 = 2131296309;
  
  public static final int accessibility_custom_action_12 = 2131296310;
  
  public static final int accessibility_custom_action_13 = 2131296311;
  
  public static final int accessibility_custom_action_14 = 2131296312;
  
  public static final int accessibility_custom_action_15 = 2131296313;
  
  public static final int accessibility_custom_action_16 = 2131296314;
  
  public static final int accessibility_custom_action_17 = 2131296315;
  
  public static final int accessibility_custom_action_18 = 2131296316;
  
  public static final int accessibility_custom_action_19 = 2131296317;
  
  /**
   * This is _1 (2131296307) plus eleven, since the ten names _10 to _19 sit between them. A loop
   * that indexes these names by number has to map each suffix to its own field, not add an offset.
   */
  public static final int accessibility_custom_action_2 = 2131296318;
  
  public static final int accessibility_custom_action_20 = 2131296319;
  
  public static final int accessibility_custom_action_21 = 2131296320;
  
  public static final int accessibility_custom_action_22 = 2131296321;
  
  public static final int accessibility_custom_action_23 = 2131296322;
  
  public static final int accessibility_custom_action_24 = 2131296323;
  
  public static final int accessibility_custom_action_25 = 2131296324;
  
  public static final int accessibility_custom_action_26 = 2131296325;
  
  public static final int accessibility_custom_action_27 = 2131296326;
  
  public static final int accessibility_custom_action_28 = 2131296327;
  
  public static final int accessibility_custom_action_29 = 2131296328;
  
  /**
   * This is _2 (2131296318) plus eleven again, because _20 to _29 lie between. _30 and _31 then
   * take 2131296330 and 2131296331, directly before _4.
   */
  public static final int accessibility_custom_action_3 = 2131296329;
  
  public static final int accessibility_custom_action_30 = 2131296330;
  
  public static final int accessibility_custom_action_31 = 2131296331;
  
  /**
   * From _4 onward no two-digit suffix comes in between, so _4 to _9 are 2131296332 to 2131296337,
   * one apart. _9, at 2131296337, is the highest value of the 32.
   */
  public static final int accessibility_custom_action_4 = 2131296332;
  
  public static final int accessibility_custom_action_5 = 2131296333;
  
  public static final int accessibility_custom_action_6 = 2131296334;
  
  public static final int accessibility_custom_action_7 = 2131296335;
  
  public static final int accessibility_custom_action_8 = 2131296336;
  
  public static final int accessibility_custom_action_9 = 2131296337;
  
  public static final int account = 2131296338;
  
  /**
   * action0 (2131296339) comes before action_bar (2131296340) because the digit '0' (48) sorts
   * before '_' (95). These are separate fields, and the value of one says nothing about the other.
   */
  public static final int action0 = 2131296339;
  
  public static final int action_bar = 2131296340;
  
  public static final int action_bar_activity_content = 2131296341;
  
  public static final int action_bar_container = 2131296342;
  
  public static final int action_bar_root = 2131296343;
  
  public static final int action_bar_spinner = 2131296344;
  
  public static final int action_bar_subtitle = 2131296345;
  
  public static final int action_bar_title = 2131296346;
  
  public static final int action_container = 2131296347;
  
  public static final int action_context_bar = 2131296348;
  
  public static final int action_divider = 2131296349;
  
  public static final int action_image = 2131296350;
  
  public static final int action_menu_divider = 2131296351;
  
  public static final int action_menu_presenter = 2131296352;
  
  public static final int action_mode_bar = 2131296353;
  
  public static final int action_mode_bar_stub = 2131296354;
  
  public static final int action_mode_close_button = 2131296355;
  
  public static final int action_text = 2131296356;
  
  public static final int actions = 2131296357;
  
  public static final int activity_chooser_view_content = 2131296358;
  
  /**
   * actual_amount is 2131296359, and actual_amount_yuan follows at 2131296360 because it extends
   * the name. Values of names that share a prefix stay adjacent only as long as no other name
   * sorts between them.
   */
  public static final int actual_amount = 2131296359;
  
  public static final int actual_amount_yuan = 2131296360;
  
  public static final int actual_back_money = 2131296361;
  
  public static final int actual_receive_total = 2131296362;
  
  public static final int add = 2131296363;
  
  public static final int add_category_button = 2131296364;
  
  public static final int add_fee_list = 2131296365;
  
  public static final int address = 2131296366;
  
  public static final int address_list = 2131296367;
  
  public static final int alarm_image = 2131296368;
  
  public static final int alarm_reason = 2131296369;
  
  public static final int alarm_type = 2131296370;
  
  public static final int alertTitle = 2131296371;
  
  public static final int all = 2131296372;
  
  public static final int already_receive = 2131296373;
  
  public static final int always = 2131296374;
  
  public static final int amount = 2131296375;
  
  public static final int amount_every_period = 2131296376;
  
  public static final int app_bar_layout = 2131296377;
  
  public static final int apply_info = 2131296378;
  
  public static final int apply_info_list = 2131296379;
  
  public static final int approve_location = 2131296380;
  
  public static final int approve_record = 2131296381;
  
  public static final int arrears_amount = 2131296382;
  
  public static final int async = 2131296383;
  
  /**
   * attachment (2131296384) is followed by attachment_list, attachment_list_2 and
   * attachment_upload (2131296385 to 2131296387). All four share the prefix "attachment", so they
   * are contiguous.
   */
  public static final int attachment = 2131296384;
  
  public static final int attachment_list = 2131296385;
  
  public static final int attachment_list_2 = 2131296386;
  
  public static final int attachment_upload = 2131296387;
  
  /**
   * Sorts after the attachment... names because, at the fourth character, 'c' (99) comes after 'a'
   * (97). It is a separate field, 2131296388, four above attachment, so neither name can stand in
   * for the other.
   */
  public static final int attchment = 2131296388;
  
  public static final int auto = 2131296389;
  
  public static final int back = 2131296390;
  
  public static final int back_money_status = 2131296391;
  
  public static final int bad_amount = 2131296392;
  
  public static final int bad_money_total = 2131296393;
  
  public static final int balance = 2131296394;
  
  public static final int barrier = 2131296395;
  
  public static final int baseline = 2131296396;
  
  public static final int basic_info = 2131296397;
  
  public static final int beginning = 2131296398;
  
  public static final int blocking = 2131296399;
  
  public static final int bold = 2131296400;
  
  public static final int bottom = 2131296401;
  
  public static final int bottom_bar = 2131296402;
  
  public static final int bought_device = 2131296403;
  
  /**
   * btnCancel (2131296404) and btnSubmit (2131296405) come before btn_back (2131296406) because
   * uppercase 'C' (67) and 'S' (83) both sort before '_' (95). The btn_* names then run through
   * btn_submit at 2131296417.
   */
  public static final int btnCancel = 2131296404;
  
  public static final int btnSubmit = 2131296405;
  
  public static final int btn_back = 2131296406;
  
  public static final int btn_cancel = 2131296407;
  
  public static final int btn_commit = 2131296408;
  
  public static final int btn_confirm = 2131296409;
  
  public static final int btn_confirm_enter = 2131296410;
  
  public static final int btn_create = 2131296411;
  
  public static final int btn_del = 2131296412;
  
  public static final int btn_download = 2131296413;
  
  public static final int btn_ok = 2131296414;
  
  public static final int btn_preview = 2131296415;
  
  public static final int btn_reset = 2131296416;
  
  public static final int btn_submit = 2131296417;
  
  /**
   * but_client (2131296418) and but_server (2131296419) follow the btn* names because, at the
   * second character, 'u' (117) comes after 't' (116).
   */
  public static final int but_client = 2131296418;
  
  public static final int but_server = 2131296419;
  
  /**
   * Comes after but_server because '_' (95) sorts before 't' (116). Its value is 2131296420,
   * position 164.
   */
  public static final int buttonPanel = 2131296420;
  
  public static final int camera = 2131296421;
  
  public static final int cancel_action = 2131296422;
  
  public static final int cancel_button = 2131296423;
  
  public static final int car_image = 2131296424;
  
  public static final int car_info = 2131296425;
  
  public static final int car_model = 2131296426;
  
  public static final int car_name = 2131296427;
  
  public static final int car_number = 2131296428;
  
  public static final int car_speed = 2131296429;
  
  public static final int car_type = 2131296430;
  
  public static final int card_apply_info = 2131296431;
  
  public static final int card_content = 2131296432;
  
  public static final int card_other = 2131296433;
  
  public static final int card_people = 2131296434;
  
  public static final int card_schedule_info = 2131296435;
  
  public static final int card_total_amount = 2131296436;
  
  public static final int cb_check = 2131296437;
  
  public static final int cb_origin = 2131296438;
  
  public static final int cb_protocal = 2131296439;
  
  public static final int cb_remember_password = 2131296440;
  
  /**
   * center, center_horizontal and center_vertical take 2131296441 to 2131296443. The shorter name
   * comes first and then the suffixes in order, 'h' before 'v'.
   */
  public static final int center = 2131296441;
  
  public static final int center_horizontal = 2131296442;
  
  public static final int center_vertical = 2131296443;
  
  public static final int chains = 2131296444;
  
  public static final int channel = 2131296445;
  
  public static final int channel_choose = 2131296446;
  
  public static final int channel_name = 2131296447;
  
  public static final int channel_number = 2131296448;
  
  public static final int checkView = 2131296449;
  
  public static final int check_location = 2131296450;
  
  public static final int check_parts = 2131296451;
  
  public static final int checkbox = 2131296452;
  
  public static final int checked = 2131296453;
  
  public static final int chip = 2131296454;
  
  public static final int chip_group = 2131296455;
  
  public static final int choose_address = 2131296456;
  
  public static final int chronometer = 2131296457;
  
  public static final int circle = 2131296458;
  
  /**
   * The 25 cl_ names take 2131296459 (cl_amount) to 2131296483 (cl_top) in one unbroken run.
   * circle (2131296458) comes before them, since 'i' (105) sorts before 'l' (108). clamp
   * (2131296484) comes after them, since '_' (95) sorts before 'a' (97).
   */
  public static final int cl_amount = 2131296459;
  
  public static final int cl_attachment = 2131296460;
  
  public static final int cl_bottom = 2131296461;
  
  public static final int cl_check_expire = 2131296462;
  
  public static final int cl_choose_data = 2131296463;
  
  public static final int cl_content = 2131296464;
  
  public static final int cl_contract = 2131296465;
  
  public static final int cl_contract_amount = 2131296466;
  
  public static final int cl_contract_basic_info = 2131296467;
  
  public static final int cl_contract_deadline_info = 2131296468;
  
  public static final int cl_contract_expire = 2131296469;
  
  public static final int cl_contract_part_a_info = 2131296470;
  
  /**
   * cl_contract_part_b_guarantor_info (2131296471) comes before cl_contract_part_b_info
   * (2131296472) because, after "cl_contract_part_b_", 'g' (103) sorts before 'i' (105).
   */
  public static final int cl_contract_part_b_guarantor_info = 2131296471;
  
  public static final int cl_contract_part_b_info = 2131296472;
  
  public static final int cl_contract_project_info = 2131296473;
  
  public static final int cl_controller = 2131296474;
  
  public static final int cl_cui_shou = 2131296475;
  
  public static final int cl_device = 2131296476;
  
  public static final int cl_lease = 2131296477;
  
  public static final int cl_message_fix = 2131296478;
  
  public static final int cl_mile = 2131296479;
  
  public static final int cl_no = 2131296480;
  
  public static final int cl_sub_contract_info = 2131296481;
  
  public static final int cl_title = 2131296482;
  
  public static final int cl_top = 2131296483;
  
  public static final int clamp = 2131296484;
  
  public static final int clear_text = 2131296485;
  
  public static final int click_watch = 2131296486;
  
  public static final int clip_horizontal = 2131296487;
  
  public static final int clip_vertical = 2131296488;
  
  public static final int collapseActionView = 2131296489;
  
  public static final int column = 2131296490;
  
  public static final int column_reverse = 2131296491;
  
  public static final int commit_time = 2131296492;
  
  public static final int company = 2131296493;
  
  public static final int company_name = 2131296494;
  
  public static final int confirm_button = 2131296495;
  
  public static final int constraintLayout = 2131296496;
  
  public static final int constraintLayout_wifi = 2131296497;
  
  public static final int construction_location = 2131296498;
  
  public static final int contact = 2131296499;
  
  public static final int contacts = 2131296500;
  
  public static final int container = 2131296501;
  
  /**
   * content (2131296502), contentPanel (2131296503) and content_container (2131296504) follow the
   * code order of what comes after "content": end of name, then 'P' (80), then '_' (95).
   */
  public static final int content = 2131296502;
  
  public static final int contentPanel = 2131296503;
  
  public static final int content_container = 2131296504;
  
  public static final int contract_amount = 2131296505;
  
  public static final int contract_info = 2131296506;
  
  public static final int contract_list = 2131296507;
  
  public static final int contract_name = 2131296508;
  
  public static final int contract_no = 2131296509;
  
  public static final int contract_number = 2131296510;
  
  public static final int contract_plan = 2131296511;
  
  public static final int contract_total_amount = 2131296512;
  
  public static final int coordination = 2131296513;
  
  public static final int coordination_content = 2131296514;
  
  public static final int coordination_matters = 2131296515;
  
  public static final int coordinator = 2131296516;
  
  public static final int cost_info = 2131296517;
  
  public static final int create_user = 2131296518;
  
  public static final int current_address = 2131296519;
  
  public static final int current_location = 2131296520;
  
  public static final int current_status = 2131296521;
  
  public static final int custom = 2131296522;
  
  public static final int customPanel = 2131296523;
  
  public static final int cut = 2131296524;
  
  public static final int cv_crop_image = 2131296525;
  
  public static final int dataBinding = 2131296526;
  
  public static final int date = 2131296527;
  
  public static final int datePicker = 2131296528;
  
  public static final int date_picker_actions = 2131296529;
  
  public static final int day = 2131296530;
  
  public static final int deadline_info = 2131296531;
  
  /**
   * decode, decode_failed and decode_succeeded take 2131296532 to 2131296534, in 'f' before 's'
   * order after the shared "decode_".
   */
  public static final int decode = 2131296532;
  
  public static final int decode_failed = 2131296533;
  
  public static final int decode_succeeded = 2131296534;
  
  public static final int decor_content_parent = 2131296535;
  
  public static final int default_activity_button = 2131296536;
  
  public static final int depart_bg = 2131296537;
  
  public static final int department = 2131296538;
  
  public static final int description = 2131296539;
  
  public static final int design_bottom_sheet = 2131296540;
  
  public static final int design_menu_item_action_area = 2131296541;
  
  public static final int design_menu_item_action_area_stub = 2131296542;
  
  public static final int design_menu_item_text = 2131296543;
  
  public static final int design_navigation_view = 2131296544;
  
  public static final int device_enter_leave = 2131296545;
  
  public static final int device_id = 2131296546;
  
  public static final int device_info = 2131296547;
  
  public static final int device_list = 2131296548;
  
  public static final int device_name = 2131296549;
  
  public static final int device_no = 2131296550;
  
  public static final int device_num = 2131296551;
  
  public static final int device_related = 2131296552;
  
  public static final int device_track = 2131296553;
  
  public static final int device_type = 2131296554;
  
  /**
   * 2131296555, one above device_type (2131296554). After the shared "devi", 'd' (100) follows 'c'
   * (99), which places it after every device… name.
   */
  public static final int devider_line = 2131296555;
  
  public static final int dialog_button = 2131296556;
  
  public static final int dialog_view = 2131296557;
  
  public static final int dimensions = 2131296558;
  
  public static final int direct = 2131296559;
  
  public static final int disableHome = 2131296560;
  
  public static final int distance = 2131296561;
  
  public static final int dropdown_menu = 2131296562;
  
  public static final int earns_info = 2131296563;
  
  public static final int edit_query = 2131296564;
  
  /**
   * The seven edt_ names run from edt_input_amount (2131296565) to edt_report_repair (2131296571).
   * edt_new_password_agagin (2131296567) sits right after edt_new_password (2131296566), whose
   * name is its prefix.
   */
  public static final int edt_input_amount = 2131296565;
  
  public static final int edt_new_password = 2131296566;
  
  public static final int edt_new_password_agagin = 2131296567;
  
  public static final int edt_origin_password = 2131296568;
  
  public static final int edt_repair_address = 2131296569;
  
  public static final int edt_repair_reason = 2131296570;
  
  public static final int edt_report_repair = 2131296571;
  
  public static final int email = 2131296572;
  
  public static final int end = 2131296573;
  
  public static final int end_date = 2131296574;
  
  public static final int end_padder = 2131296575;
  
  public static final int end_time = 2131296576;
  
  public static final int engineering_project = 2131296577;
  
  public static final int enterAlways = 2131296578;
  
  public static final int enterAlwaysCollapsed = 2131296579;
  
  public static final int enter_amount = 2131296580;
  
  public static final int enter_device_type = 2131296581;
  
  public static final int enter_money_total = 2131296582;
  
  public static final int enter_time = 2131296583;
  
  /**
   * The 21 et_ names take 2131296584 (et_account) to 2131296604 (et_weather). exitUntilCollapsed
   * follows at 2131296605 because 'x' (120) sorts after 't' (116).
   */
  public static final int et_account = 2131296584;
  
  public static final int et_actual_total = 2131296585;
  
  public static final int et_add_attachment = 2131296586;
  
  public static final int et_amount = 2131296587;
  
  public static final int et_bad_amount_total = 2131296588;
  
  public static final int et_channel_number_name = 2131296589;
  
  public static final int et_content = 2131296590;
  
  public static final int et_coordination_matters = 2131296591;
  
  public static final int et_enter_amount_total = 2131296592;
  
  public static final int et_password = 2131296593;
  
  public static final int et_remark = 2131296594;
  
  public static final int et_report_people = 2131296595;
  
  public static final int et_search = 2131296596;
  
  public static final int et_settlement_name = 2131296597;
  
  public static final int et_situation = 2131296598;
  
  public static final int et_suggestion = 2131296599;
  
  public static final int et_survey_people = 2131296600;
  
  public static final int et_today_content = 2131296601;
  
  public static final int et_tomarrow_content = 2131296602;
  
  public static final int et_value = 2131296603;
  
  public static final int et_weather = 2131296604;
  
  public static final int exitUntilCollapsed = 2131296605;
  
  public static final int exit_time = 2131296606;
  
  public static final int expand_activities_button = 2131296607;
  
  public static final int expanded_menu = 2131296608;
  
  public static final int fade = 2131296609;
  
  /**
   * fee_list is 2131296610 and fee_list_2 is 2131296611, adjacent because one name extends the
   * other. Being numerically adjacent has no effect unless code relies on it.
   */
  public static final int fee_list = 2131296610;
  
  public static final int fee_list_2 = 2131296611;
  
  public static final int fill = 2131296612;
  
  public static final int fill_horizontal = 2131296613;
  
  public static final int fill_vertical = 2131296614;
  
  public static final int filled = 2131296615;
  
  public static final int filter_chip = 2131296616;
  
  public static final int finance_settlement = 2131296617;
  
  public static final int finish_rotating = 2131296618;
  
  public static final int finish_rotating_left = 2131296619;
  
  public static final int finish_rotating_right = 2131296620;
  
  /**
   * fitToContents (2131296621) comes before fix_date (2131296622) because, after "fi", 't' (116)
   * sorts before 'x' (120). Uppercase letters inside a name do not change this, since only the
   * first differing character decides the order.
   */
  public static final int fitToContents = 2131296621;
  
  public static final int fix_date = 2131296622;
  
  public static final int fix_name = 2131296623;
  
  public static final int fixed = 2131296624;
  
  public static final int fl_content = 2131296625;
  
  public static final int fl_progress = 2131296626;
  
  public static final int fl_video = 2131296627;
  
  public static final int flex_end = 2131296628;
  
  public static final int flex_start = 2131296629;
  
  public static final int footer_bar = 2131296630;
  
  public static final int force_info = 2131296631;
  
  public static final int forever = 2131296632;
  
  public static final int fragment_container_view_tag = 2131296633;
  
  public static final int free_device = 2131296634;
  
  public static final int free_device_number = 2131296635;
  
  public static final int ghost_view = 2131296636;
  
  public static final int ghost_view_holder = 2131296637;
  
  public static final int glide_custom_view_target_tag = 2131296638;
  
  public static final int gone = 2131296639;
  
  public static final int grid = 2131296640;
  
  public static final int group_divider = 2131296641;
  
  public static final int groups = 2131296642;
  
  public static final int handover_info = 2131296643;
  
  public static final int handover_list = 2131296644;
  
  /**
   * The five head_ names run from head_arrowImageView (2131296645) to head_tipsTextView
   * (2131296649). header_refresh_time_container follows at 2131296650 because, after "head", '_'
   * (95) sorts before 'e' (101).
   */
  public static final int head_arrowImageView = 2131296645;
  
  public static final int head_contentLayout = 2131296646;
  
  public static final int head_lastUpdatedTextView = 2131296647;
  
  public static final int head_progressBar = 2131296648;
  
  public static final int head_tipsTextView = 2131296649;
  
  public static final int header_refresh_time_container = 2131296650;
  
  public static final int hideable = 2131296651;
  
  public static final int history_contract_info = 2131296652;
  
  public static final int history_search = 2131296653;
  
  public static final int home = 2131296654;
  
  public static final int homeAsUp = 2131296655;
  
  public static final int hot_city = 2131296656;
  
  public static final int hour = 2131296657;
  
  public static final int icon = 2131296658;
  
  public static final int icon_group = 2131296659;
  
  public static final int id_number = 2131296660;
  
  public static final int ifRoom = 2131296661;
  
  public static final int image = 2131296662;
  
  public static final int img_logout = 2131296663;
  
  public static final int img_out = 2131296664;
  
  public static final int img_wifi_state = 2131296665;
  
  public static final int immersion_fits_layout_overlap = 2131296666;
  
  public static final int immersion_navigation_bar_view = 2131296667;
  
  public static final int immersion_status_bar_view = 2131296668;
  
  public static final int import_key = 2131296669;
  
  public static final int info = 2131296670;
  
  public static final int insurance_plan = 2131296671;
  
  public static final int invisible = 2131296672;
  
  public static final int italic = 2131296673;
  
  public static final int italic_bold = 2131296674;
  
  public static final int item_layout = 2131296675;
  
  public static final int item_touch_helper_previous_elevation = 2131296676;
  
  /**
   * ivTorch (2131296677) comes before iv_add (2131296678) because 'T' (84) sorts before '_' (95).
   * The 43 iv_ names then run from iv_add to iv_user_head at 2131296720.
   */
  public static final int ivTorch = 2131296677;
  
  public static final int iv_add = 2131296678;
  
  public static final int iv_add_category = 2131296679;
  
  public static final int iv_add_repair = 2131296680;
  
  public static final int iv_arrow = 2131296681;
  
  public static final int iv_back = 2131296682;
  
  public static final int iv_calendar = 2131296683;
  
  public static final int iv_check_expire = 2131296684;
  
  public static final int iv_close = 2131296685;
  
  public static final int iv_contract_expire = 2131296686;
  
  public static final int iv_cover = 2131296687;
  
  public static final int iv_cui_shou = 2131296688;
  
  public static final int iv_current_step = 2131296689;
  
  public static final int iv_delete = 2131296690;
  
  public static final int iv_delete_image = 2131296691;
  
  public static final int iv_details = 2131296692;
  
  public static final int iv_fix = 2131296693;
  
  public static final int iv_folder_check = 2131296694;
  
  public static final int iv_full_screen = 2131296695;
  
  public static final int iv_head_pic = 2131296696;
  
  public static final int iv_list = 2131296697;
  
  public static final int iv_location = 2131296698;
  
  public static final int iv_logo = 2131296699;
  
  public static final int iv_monitor = 2131296700;
  
  public static final int iv_more = 2131296701;
  
  public static final int iv_next_step = 2131296702;
  
  public static final int iv_no_data = 2131296703;
  
  public static final int iv_no_permission = 2131296704;
  
  public static final int iv_old_user = 2131296705;
  
  public static final int iv_password_visible = 2131296706;
  
  public static final int iv_play = 2131296707;
  
  public static final int iv_play_pause = 2131296708;
  
  public static final int iv_player_back = 2131296709;
  
  public static final int iv_pre_step = 2131296710;
  
  public static final int iv_process = 2131296711;
  
  public static final int iv_remind = 2131296712;
  
  public static final int iv_right = 2131296713;
  
  public static final int iv_risk_event = 2131296714;
  
  public static final int iv_search = 2131296715;
  
  public static final int iv_setting = 2131296716;
  
  public static final int iv_tab_icon = 2131296717;
  
  public static final int iv_thumb = 2131296718;
  
  public static final int iv_tract_query = 2131296719;
  
  public static final int iv_user_head = 2131296720;
  
  public static final int jiesuan_container = 2131296721;
  
  public static final int key_parts = 2131296722;
  
  public static final int labeled = 2131296723;
  
  public static final int largeLabel = 2131296724;
  
  public static final int last_refresh_time = 2131296725;
  
  public static final int launch_product_query = 2131296726;
  
  public static final int layout_choose_info = 2131296727;
  
  public static final int layout_content = 2131296728;
  
  public static final int layout_contract = 2131296729;
  
  public static final int layout_details = 2131296730;
  
  public static final int layout_title = 2131296731;
  
  public static final int lease_device = 2131296732;
  
  public static final int lease_device_number = 2131296733;
  
  public static final int lease_type = 2131296734;
  
  public static final int left = 2131296735;
  
  public static final int left_down = 2131296736;
  
  public static final int left_str = 2131296737;
  
  public static final int left_up = 2131296738;
  
  /**
   * The field named line is 2131296739, and line1 to line8 take 2131296740 to 2131296747. Because
   * all the suffixes are single digits, here (and only for this group) line plus n equals the
   * value of line followed by the digit n, for n from 1 to 8.
   */
  public static final int line = 2131296739;
  
  public static final int line1 = 2131296740;
  
  public static final int line2 = 2131296741;
  
  public static final int line3 = 2131296742;
  
  public static final int line4 = 2131296743;
  
  public static final int line5 = 2131296744;
  
  public static final int line6 = 2131296745;
  
  public static final int line7 = 2131296746;
  
  public static final int line8 = 2131296747;
  
  public static final int linearLayout = 2131296748;
  
  public static final int link_type = 2131296749;
  
  public static final int list = 2131296750;
  
  public static final int listMode = 2131296751;
  
  public static final int listView = 2131296752;
  
  public static final int list_attachment = 2131296753;
  
  /**
   * All 1188 values differ, so any two of these fields can be case labels in the same switch
   * without a duplicate-label error. They can be case labels at all only because each is a
   * constant variable.
   */
  public static final int list_item = 2131296754;
  
  public static final int listview_foot_more = 2131296755;
  
  public static final int listview_foot_progress = 2131296756;
  
  public static final int listview_header_arrow = 2131296757;
  
  public static final int listview_header_content = 2131296758;
  
  public static final int listview_header_progressbar = 2131296759;
  
  public static final int listview_header_text = 2131296760;
  
  public static final int ll = 2131296761;
  
  /**
   * ll_1 to ll_4 are 2131296762 to 2131296765. ll_A (2131296766) comes next, since 'A' (65) sorts
   * after '4' (52). ll_after (2131296767) follows it, since 'A' (65) sorts before 'a' (97).
   */
  public static final int ll_1 = 2131296762;
  
  public static final int ll_2 = 2131296763;
  
  public static final int ll_3 = 2131296764;
  
  public static final int ll_4 = 2131296765;
  
  public static final int ll_A = 2131296766;
  
  public static final int ll_after = 2131296767;
  
  public static final int ll_bottom = 2131296768;
  
  public static final int ll_content = 2131296769;
  
  public static final int ll_dir = 2131296770;
  
  public static final int ll_indicator = 2131296771;
  
  public static final int ll_left = 2131296772;
  
  public static final int ll_lv = 2131296773;
  
  public static final int ll_oil = 2131296774;
  
  public static final int ll_right = 2131296775;
  
  public static final int ll_search = 2131296776;
  
  public static final int ll_tap = 2131296777;
  
  public static final int ll_title = 2131296778;
  
  public static final int ll_top = 2131296779;
  
  public static final int ll_tract_point = 2131296780;
  
  public static final int ll_video_info = 2131296781;
  
  public static final int ll_z = 2131296782;
  
  public static final int loading_text = 2131296783;
  
  public static final int location = 2131296784;
  
  public static final int location_address = 2131296785;
  
  public static final int location_time = 2131296786;
  
  public static final int lvcr_loading = 2131296787;
  
  public static final int map_view = 2131296788;
  
  public static final int margin = 2131296789;
  
  public static final int margin_bottom = 2131296790;
  
  public static final int mask = 2131296791;
  
  public static final int masked = 2131296792;
  
  public static final int masker = 2131296793;
  
  public static final int maturity_actual_amount = 2131296794;
  
  public static final int media_actions = 2131296795;
  
  public static final int message = 2131296796;
  
  public static final int middle = 2131296797;
  
  public static final int min = 2131296798;
  
  public static final int mini = 2131296799;
  
  public static final int mirror = 2131296800;
  
  public static final int monitor = 2131296801;
  
  public static final int month = 2131296802;
  
  public static final int month_grid = 2131296803;
  
  public static final int month_navigation_bar = 2131296804;
  
  public static final int month_navigation_fragment_toggle = 2131296805;
  
  public static final int month_navigation_next = 2131296806;
  
  public static final int month_navigation_previous = 2131296807;
  
  public static final int month_title = 2131296808;
  
  public static final int msg = 2131296809;
  
  /**
   * The 20 mtrl_ names fill 2131296810 (mtrl_calendar_day_selector_frame) to 2131296829
   * (mtrl_picker_title_text). The calendar names come before the card, child, internal and picker
   * names.
   */
  public static final int mtrl_calendar_day_selector_frame = 2131296810;
  
  public static final int mtrl_calendar_days_of_week = 2131296811;
  
  public static final int mtrl_calendar_frame = 2131296812;
  
  public static final int mtrl_calendar_main_pane = 2131296813;
  
  public static final int mtrl_calendar_months = 2131296814;
  
  public static final int mtrl_calendar_selection_frame = 2131296815;
  
  public static final int mtrl_calendar_text_input_frame = 2131296816;
  
  public static final int mtrl_calendar_year_selector_frame = 2131296817;
  
  public static final int mtrl_card_checked_layer_id = 2131296818;
  
  public static final int mtrl_child_content_container = 2131296819;
  
  public static final int mtrl_internal_children_alpha_tag = 2131296820;
  
  public static final int mtrl_picker_fullscreen = 2131296821;
  
  public static final int mtrl_picker_header = 2131296822;
  
  public static final int mtrl_picker_header_selection_text = 2131296823;
  
  public static final int mtrl_picker_header_title_and_selection = 2131296824;
  
  public static final int mtrl_picker_header_toggle = 2131296825;
  
  public static final int mtrl_picker_text_input_date = 2131296826;
  
  public static final int mtrl_picker_text_input_range_end = 2131296827;
  
  public static final int mtrl_picker_text_input_range_start = 2131296828;
  
  public static final int mtrl_picker_title_text = 2131296829;
  
  public static final int multiply = 2131296830;
  
  /**
   * Code compiled against a field here keeps the number it was compiled with. If this value
   * changed without those classes being recompiled, they would go on using 2131296831.
   */
  public static final int name = 2131296831;
  
  public static final int navigation_header_container = 2131296832;
  
  public static final int never = 2131296833;
  
  public static final int no = 2131296834;
  
  public static final int noScroll = 2131296835;
  
  public static final int none = 2131296836;
  
  public static final int normal = 2131296837;
  
  public static final int not = 2131296838;
  
  public static final int notice = 2131296839;
  
  public static final int notification_background = 2131296840;
  
  public static final int notification_main_column = 2131296841;
  
  public static final int notification_main_column_container = 2131296842;
  
  public static final int nowrap = 2131296843;
  
  public static final int ns_content = 2131296844;
  
  public static final int ns_content_detail = 2131296845;
  
  public static final int off = 2131296846;
  
  public static final int oil = 2131296847;
  
  public static final int oil_week = 2131296848;
  
  public static final int on = 2131296849;
  
  /**
   * onAttachStateChangeListener (2131296850), onDateChanged (2131296851) and online (2131296852)
   * are ordered by the character after "on": 'A' (65), then 'D' (68), then 'l' (108).
   */
  public static final int onAttachStateChangeListener = 2131296850;
  
  public static final int onDateChanged = 2131296851;
  
  public static final int online = 2131296852;
  
  public static final int online_status = 2131296853;
  
  public static final int operator_people = 2131296854;
  
  public static final int operator_phone = 2131296855;
  
  /**
   * options1 to options3 take 2131296856 to 2131296858. optionspicker follows at 2131296859
   * because the digit '3' (51) sorts before 'p' (112).
   */
  public static final int options1 = 2131296856;
  
  public static final int options2 = 2131296857;
  
  public static final int options3 = 2131296858;
  
  public static final int optionspicker = 2131296859;
  
  public static final int other = 2131296860;
  
  public static final int other_list = 2131296861;
  
  public static final int outline = 2131296862;
  
  public static final int outmost_container = 2131296863;
  
  public static final int over_amount = 2131296864;
  
  public static final int overdue = 2131296865;
  
  public static final int overdue_money = 2131296866;
  
  public static final int overdue_num = 2131296867;
  
  public static final int packed = 2131296868;
  
  public static final int parallax = 2131296869;
  
  public static final int parent = 2131296870;
  
  public static final int parentPanel = 2131296871;
  
  public static final int parent_matrix = 2131296872;
  
  public static final int part_a_info = 2131296873;
  
  public static final int part_b = 2131296874;
  
  public static final int part_b_info = 2131296875;
  
  public static final int part_choose = 2131296876;
  
  public static final int password_toggle = 2131296877;
  
  public static final int peekHeight = 2131296878;
  
  /**
   * Sits between peekHeight (2131296878) and people (2131296880) at 2131296879. After "pe", 'e'
   * (101) sorts before 'o' (111), and after "peo", 'j' (106) sorts before 'p' (112).
   */
  public static final int peoject_name = 2131296879;
  
  public static final int people = 2131296880;
  
  public static final int people_manage_list = 2131296881;
  
  public static final int percent = 2131296882;
  
  public static final int person = 2131296883;
  
  public static final int person_charge = 2131296884;
  
  public static final int phone = 2131296885;
  
  public static final int pin = 2131296886;
  
  public static final int plan_amount = 2131296887;
  
  public static final int plan_amount_yuan = 2131296888;
  
  public static final int plan_back_money = 2131296889;
  
  public static final int plan_back_money_date = 2131296890;
  
  public static final int plan_name = 2131296891;
  
  public static final int play = 2131296892;
  
  public static final int play_loading = 2131296893;
  
  public static final int play_progress = 2131296894;
  
  public static final int professional = 2131296895;
  
  /**
   * progress (2131296896), progress_circular (2131296897), progress_horizontal (2131296898) and
   * progressbar (2131296899) follow one another because '_' (95) sorts before 'b' (98).
   * progressbar is therefore not adjacent to progress in name length, only in value.
   */
  public static final int progress = 2131296896;
  
  public static final int progress_circular = 2131296897;
  
  public static final int progress_horizontal = 2131296898;
  
  public static final int progressbar = 2131296899;
  
  public static final int project = 2131296900;
  
  public static final int project_daily = 2131296901;
  
  public static final int project_explore = 2131296902;
  
  public static final int project_name = 2131296903;
  
  public static final int project_no = 2131296904;
  
  public static final int project_record = 2131296905;
  
  public static final int quit = 2131296906;
  
  /**
   * radio is 2131296907, radio_button1 to radio_button5 are 2131296908 to 2131296912, and
   * radio_group and radio_group2 are 2131296913 and 2131296914. For this group, radio_button1 + (n
   * − 1) gives radio_button followed by the digit n.
   */
  public static final int radio = 2131296907;
  
  public static final int radio_button1 = 2131296908;
  
  public static final int radio_button2 = 2131296909;
  
  public static final int radio_button3 = 2131296910;
  
  public static final int radio_button4 = 2131296911;
  
  public static final int radio_button5 = 2131296912;
  
  public static final int radio_group = 2131296913;
  
  public static final int radio_group2 = 2131296914;
  
  public static final int range = 2131296915;
  
  public static final int rectangle = 2131296916;
  
  public static final int recycler = 2131296917;
  
  public static final int refresh_location = 2131296918;
  
  public static final int refresh_status_textview = 2131296919;
  
  public static final int remaining_oil = 2131296920;
  
  public static final int remark = 2131296921;
  
  public static final int remark_content = 2131296922;
  
  public static final int repeat = 2131296923;
  
  public static final int report_people = 2131296924;
  
  public static final int report_time = 2131296925;
  
  public static final int restart_preview = 2131296926;
  
  public static final int return_scan_result = 2131296927;
  
  public static final int right = 2131296928;
  
  public static final int right_down = 2131296929;
  
  public static final int right_icon = 2131296930;
  
  public static final int right_side = 2131296931;
  
  public static final int right_str = 2131296932;
  
  public static final int right_up = 2131296933;
  
  public static final int risk_event = 2131296934;
  
  public static final int rl_alarm = 2131296935;
  
  public static final int rl_empty = 2131296936;
  
  public static final int rl_title = 2131296937;
  
  public static final int rotating = 2131296938;
  
  public static final int rotating_speed = 2131296939;
  
  public static final int rounded = 2131296940;
  
  public static final int row = 2131296941;
  
  public static final int row_reverse = 2131296942;
  
  /**
   * rtv_msg_tip (2131296943) comes before rvContent (2131296944), since 't' (116) sorts before 'v'
   * (118). rvContent in turn comes before the 39 rv_ names that start at rv_attachment
   * (2131296945), since 'C' (67) sorts before '_' (95).
   */
  public static final int rtv_msg_tip = 2131296943;
  
  public static final int rvContent = 2131296944;
  
  public static final int rv_attachment = 2131296945;
  
  public static final int rv_basic_info = 2131296946;
  
  public static final int rv_bind_info = 2131296947;
  
  public static final int rv_channel = 2131296948;
  
  public static final int rv_check_item_list = 2131296949;
  
  public static final int rv_check_list = 2131296950;
  
  public static final int rv_content = 2131296951;
  
  public static final int rv_contract_amount = 2131296952;
  
  public static final int rv_contract_basic_info = 2131296953;
  
  public static final int rv_contract_info = 2131296954;
  
  public static final int rv_contract_project_info = 2131296955;
  
  public static final int rv_deadline_info = 2131296956;
  
  public static final int rv_device = 2131296957;
  
  public static final int rv_device_info = 2131296958;
  
  public static final int rv_device_num = 2131296959;
  
  public static final int rv_disable_edit = 2131296960;
  
  public static final int rv_down_car = 2131296961;
  
  public static final int rv_enable_edit = 2131296962;
  
  public static final int rv_enter_leave_device = 2131296963;
  
  public static final int rv_filter_condition = 2131296964;
  
  public static final int rv_filter_content = 2131296965;
  
  public static final int rv_function_list = 2131296966;
  
  public static final int rv_guarantor_basic_info = 2131296967;
  
  public static final int rv_hot_city = 2131296968;
  
  public static final int rv_item_content = 2131296969;
  
  public static final int rv_logo = 2131296970;
  
  public static final int rv_other = 2131296971;
  
  public static final int rv_other_cost = 2131296972;
  
  public static final int rv_part = 2131296973;
  
  public static final int rv_part_a_info = 2131296974;
  
  public static final int rv_part_b_guarantor_info = 2131296975;
  
  public static final int rv_part_b_info = 2131296976;
  
  public static final int rv_people_manage = 2131296977;
  
  public static final int rv_search_content = 2131296978;
  
  public static final int rv_topbar = 2131296979;
  
  public static final int rv_un_bind_info = 2131296980;
  
  public static final int rv_up_car = 2131296981;
  
  public static final int rv_video_part = 2131296982;
  
  public static final int rv_working_condition = 2131296983;
  
  public static final int sale_device = 2131296984;
  
  public static final int save_non_transition_alpha = 2131296985;
  
  public static final int save_overlay_view = 2131296986;
  
  public static final int scale = 2131296987;
  
  public static final int schedule_info = 2131296988;
  
  public static final int schedule_info_list = 2131296989;
  
  public static final int screen = 2131296990;
  
  public static final int scroll = 2131296991;
  
  /**
   * scrollIndicatorDown, scrollIndicatorUp, scrollView and scrollable take 2131296992 to
   * 2131296995. Uppercase 'I' (73) and 'V' (86) both sort before lowercase 'a' (97).
   */
  public static final int scrollIndicatorDown = 2131296992;
  
  public static final int scrollIndicatorUp = 2131296993;
  
  public static final int scrollView = 2131296994;
  
  public static final int scrollable = 2131296995;
  
  /**
   * The 12 search_ names take 2131296996 to 2131297007. search_button, at position 743, is
   * 2131296256 + 743 = 2131296999. second follows at 2131297008.
   */
  public static final int search_address = 2131296996;
  
  public static final int search_badge = 2131296997;
  
  public static final int search_bar = 2131296998;
  
  public static final int search_button = 2131296999;
  
  public static final int search_close_btn = 2131297000;
  
  public static final int search_edit_frame = 2131297001;
  
  public static final int search_go_btn = 2131297002;
  
  public static final int search_mag_icon = 2131297003;
  
  public static final int search_plate = 2131297004;
  
  public static final int search_src_text = 2131297005;
  
  public static final int search_time = 2131297006;
  
  public static final int search_voice_btn = 2131297007;
  
  public static final int second = 2131297008;
  
  public static final int seekBar_left = 2131297009;
  
  public static final int seekBar_right = 2131297010;
  
  public static final int select_dialog_listview = 2131297011;
  
  public static final int selected = 2131297012;
  
  public static final int settle_date = 2131297013;
  
  public static final int settle_report = 2131297014;
  
  public static final int settled_amount = 2131297015;
  
  public static final int settlement_amount = 2131297016;
  
  public static final int settlement_details = 2131297017;
  
  public static final int settlement_details_list = 2131297018;
  
  public static final int settlement_name = 2131297019;
  
  public static final int settlement_total = 2131297020;
  
  public static final int settlement_type = 2131297021;
  
  public static final int seven_day_finish = 2131297022;
  
  public static final int shortcut = 2131297023;
  
  public static final int should_receive = 2131297024;
  
  public static final int should_receive_amount = 2131297025;
  
  public static final int should_receive_this_time = 2131297026;
  
  public static final int showCustom = 2131297027;
  
  public static final int showHome = 2131297028;
  
  public static final int showTitle = 2131297029;
  
  public static final int situation = 2131297030;
  
  public static final int skipCollapsed = 2131297031;
  
  public static final int slide = 2131297032;
  
  public static final int smallLabel = 2131297033;
  
  public static final int snackbar_action = 2131297034;
  
  public static final int snackbar_text = 2131297035;
  
  public static final int snap = 2131297036;
  
  public static final int snapMargins = 2131297037;
  
  public static final int space_around = 2131297038;
  
  public static final int space_between = 2131297039;
  
  public static final int space_evenly = 2131297040;
  
  public static final int spacer = 2131297041;
  
  public static final int specific_situation = 2131297042;
  
  public static final int speed = 2131297043;
  
  public static final int split_action_bar = 2131297044;
  
  public static final int spread = 2131297045;
  
  public static final int spread_inside = 2131297046;
  
  public static final int src_atop = 2131297047;
  
  public static final int src_in = 2131297048;
  
  public static final int src_over = 2131297049;
  
  public static final int standard = 2131297050;
  
  public static final int start = 2131297051;
  
  public static final int start_date = 2131297052;
  
  public static final int start_time = 2131297053;
  
  public static final int status = 2131297054;
  
  public static final int status_bar_latest_event_content = 2131297055;
  
  public static final int stretch = 2131297056;
  
  public static final int sub_contract_list = 2131297057;
  
  public static final int submenuarrow = 2131297058;
  
  public static final int submit = 2131297059;
  
  public static final int submit_area = 2131297060;
  
  public static final int submit_time = 2131297061;
  
  public static final int surfaceView = 2131297062;
  
  public static final int survey_content = 2131297063;
  
  public static final int survey_date = 2131297064;
  
  public static final int survey_people = 2131297065;
  
  public static final int survey_remark = 2131297066;
  
  public static final int survey_time = 2131297067;
  
  public static final int swipe_menu = 2131297068;
  
  public static final int t1 = 2131297069;
  
  public static final int t2 = 2131297070;
  
  /**
   * tabMode (2131297071) comes before tab_contract_manage (2131297072) because 'M' (77) sorts
   * before '_' (95).
   */
  public static final int tabMode = 2131297071;
  
  public static final int tab_contract_manage = 2131297072;
  
  public static final int tab_layout = 2131297073;
  
  public static final int tab_mine = 2131297074;
  
  public static final int tab_monitor = 2131297075;
  
  public static final int tab_to_do = 2131297076;
  
  /**
   * The nine tag_ names fill 2131297077 to 2131297085 in a single run.
   */
  public static final int tag_accessibility_actions = 2131297077;
  
  public static final int tag_accessibility_clickable_spans = 2131297078;
  
  public static final int tag_accessibility_heading = 2131297079;
  
  public static final int tag_accessibility_pane_title = 2131297080;
  
  public static final int tag_data = 2131297081;
  
  public static final int tag_screen_reader_focusable = 2131297082;
  
  public static final int tag_transition_group = 2131297083;
  
  public static final int tag_unhandled_key_event_manager = 2131297084;
  
  public static final int tag_unhandled_key_listeners = 2131297085;
  
  public static final int test_checkbox_android_button_tint = 2131297086;
  
  public static final int test_checkbox_app_button_tint = 2131297087;
  
  /**
   * text is 2131297088, text2 is 2131297089 and textEnd is 2131297090. The digit '2' (50) sorts
   * before 'E' (69).
   */
  public static final int text = 2131297088;
  
  public static final int text2 = 2131297089;
  
  public static final int textEnd = 2131297090;
  
  public static final int textSpacerNoButtons = 2131297091;
  
  public static final int textSpacerNoTitle = 2131297092;
  
  public static final int textStart = 2131297093;
  
  public static final int textView = 2131297094;
  
  /**
   * textWatcher (2131297095) is followed by text_contract_number, text_input_end_icon and
   * text_input_start_icon. textinput_counter (2131297099) comes after them all, because '_' (95)
   * sorts before 'i' (105).
   */
  public static final int textWatcher = 2131297095;
  
  public static final int text_contract_number = 2131297096;
  
  public static final int text_input_end_icon = 2131297097;
  
  public static final int text_input_start_icon = 2131297098;
  
  public static final int textinput_counter = 2131297099;
  
  public static final int textinput_error = 2131297100;
  
  public static final int textinput_helper_text = 2131297101;
  
  public static final int time = 2131297102;
  
  public static final int time_part = 2131297103;
  
  public static final int timepicker = 2131297104;
  
  public static final int title = 2131297105;
  
  public static final int titleDividerNoCustom = 2131297106;
  
  public static final int title_template = 2131297107;
  
  /**
   * today_content (2131297108) and today_content_value (2131297109) come before the two tomarrow_
   * names (2131297110 and 2131297111), because after "to", 'd' (100) sorts before 'm' (109).
   */
  public static final int today_content = 2131297108;
  
  public static final int today_content_value = 2131297109;
  
  public static final int tomarrow_content = 2131297110;
  
  public static final int tomarrow_content_value = 2131297111;
  
  public static final int top = 2131297112;
  
  public static final int topPanel = 2131297113;
  
  public static final int top_bar = 2131297114;
  
  public static final int total_amount = 2131297115;
  
  public static final int total_device = 2131297116;
  
  public static final int total_device_number = 2131297117;
  
  public static final int total_earns = 2131297118;
  
  public static final int total_period = 2131297119;
  
  public static final int touch_outside = 2131297120;
  
  public static final int track_mile = 2131297121;
  
  public static final int track_view = 2131297122;
  
  public static final int transition_current_scene = 2131297123;
  
  public static final int transition_layout_save = 2131297124;
  
  public static final int transition_position = 2131297125;
  
  public static final int transition_scene_layoutid_cache = 2131297126;
  
  public static final int transition_transform = 2131297127;
  
  public static final int trigger_condition = 2131297128;
  
  /**
   * The seven tv names with an uppercase third letter, tvConnect to tvWifi, take 2131297129 to
   * 2131297135. They come before tv_1_shenz (2131297136) because 'W' (87) and every other
   * uppercase letter sort before '_' (95).
   */
  public static final int tvConnect = 2131297129;
  
  public static final int tvOil = 2131297130;
  
  public static final int tvPressure = 2131297131;
  
  public static final int tvSpeed = 2131297132;
  
  public static final int tvTitle = 2131297133;
  
  public static final int tvUp = 2131297134;
  
  public static final int tvWifi = 2131297135;
  
  /**
   * The shenz and shous names alternate for each digit, so tv_n_shenz = 2131297136 + 2(n − 1) and
   * tv_n_shous is one more. For n = 4 that gives 2131297142 and 2131297143.
   */
  public static final int tv_1_shenz = 2131297136;
  
  public static final int tv_1_shous = 2131297137;
  
  public static final int tv_2_shenz = 2131297138;
  
  public static final int tv_2_shous = 2131297139;
  
  public static final int tv_3_shenz = 2131297140;
  
  public static final int tv_3_shous = 2131297141;
  
  public static final int tv_4_shenz = 2131297142;
  
  public static final int tv_4_shous = 2131297143;
  
  public static final int tv_actual_amount = 2131297144;
  
  public static final int tv_add_category = 2131297145;
  
  public static final int tv_add_fee_category = 2131297146;
  
  public static final int tv_add_speed = 2131297147;
  
  public static final int tv_all_amount = 2131297148;
  
  public static final int tv_amount = 2131297149;
  
  public static final int tv_and_protocal = 2131297150;
  
  public static final int tv_app_name = 2131297151;
  
  public static final int tv_app_version = 2131297152;
  
  public static final int tv_attachment = 2131297153;
  
  public static final int tv_attachment_2 = 2131297154;
  
  public static final int tv_back = 2131297155;
  
  public static final int tv_balance = 2131297156;
  
  public static final int tv_basic_info = 2131297157;
  
  public static final int tv_bondsman = 2131297158;
  
  public static final int tv_bondsman_info = 2131297159;
  
  public static final int tv_cancel = 2131297160;
  
  public static final int tv_car_crane = 2131297161;
  
  public static final int tv_check_expire = 2131297162;
  
  public static final int tv_check_key_part = 2131297163;
  
  public static final int tv_check_name = 2131297164;
  
  public static final int tv_choose_address = 2131297165;
  
  public static final int tv_close = 2131297166;
  
  public static final int tv_collect_money_plan = 2131297167;
  
  public static final int tv_confirm = 2131297168;
  
  public static final int tv_confirm_revise = 2131297169;
  
  public static final int tv_construction_location = 2131297170;
  
  public static final int tv_content = 2131297171;
  
  public static final int tv_contract_amount = 2131297172;
  
  public static final int tv_contract_expire = 2131297173;
  
  public static final int tv_contract_info = 2131297174;
  
  public static final int tv_contract_name = 2131297175;
  
  public static final int tv_contract_name_num = 2131297176;
  
  public static final int tv_contract_no = 2131297177;
  
  public static final int tv_contract_num = 2131297178;
  
  public static final int tv_contract_plan = 2131297179;
  
  public static final int tv_contract_total = 2131297180;
  
  public static final int tv_cost_pay = 2131297181;
  
  public static final int tv_cui_shou = 2131297182;
  
  public static final int tv_current_address = 2131297183;
  
  public static final int tv_current_step = 2131297184;
  
  public static final int tv_cut_speed = 2131297185;
  
  public static final int tv_date = 2131297186;
  
  public static final int tv_delete_item = 2131297187;
  
  public static final int tv_des = 2131297188;
  
  public static final int tv_description = 2131297189;
  
  public static final int tv_details_info_working = 2131297190;
  
  public static final int tv_device = 2131297191;
  
  public static final int tv_device_enter_leave_num = 2131297192;
  
  public static final int tv_device_info = 2131297193;
  
  public static final int tv_device_name = 2131297194;
  
  public static final int tv_device_no = 2131297195;
  
  public static final int tv_device_num = 2131297196;
  
  public static final int tv_device_related_num = 2131297197;
  
  public static final int tv_device_type = 2131297198;
  
  public static final int tv_dir = 2131297199;
  
  public static final int tv_distance_third = 2131297200;
  
  public static final int tv_doing = 2131297201;
  
  public static final int tv_earns_amount = 2131297202;
  
  public static final int tv_edit = 2131297203;
  
  public static final int tv_edit_channel_number = 2131297204;
  
  public static final int tv_end_date = 2131297205;
  
  public static final int tv_enter_device_type = 2131297206;
  
  public static final int tv_enter_time = 2131297207;
  
  public static final int tv_exit_settle_report = 2131297208;
  
  public static final int tv_exit_time = 2131297209;
  
  public static final int tv_expect = 2131297210;
  
  public static final int tv_fee_amount = 2131297211;
  
  public static final int tv_fee_amount_title = 2131297212;
  
  public static final int tv_fee_type = 2131297213;
  
  public static final int tv_fee_type_title = 2131297214;
  
  public static final int tv_fee_type_value = 2131297215;
  
  public static final int tv_filter = 2131297216;
  
  public static final int tv_finance_settlement = 2131297217;
  
  public static final int tv_fix = 2131297218;
  
  public static final int tv_fix_address = 2131297219;
  
  public static final int tv_fix_cost = 2131297220;
  
  public static final int tv_fix_item = 2131297221;
  
  public static final int tv_fix_people = 2131297222;
  
  public static final int tv_fix_time = 2131297223;
  
  public static final int tv_folder_name = 2131297224;
  
  public static final int tv_free_device = 2131297225;
  
  public static final int tv_goDown = 2131297226;
  
  public static final int tv_goOn = 2131297227;
  
  public static final int tv_guarantor_basic_info = 2131297228;
  
  public static final int tv_image_count = 2131297229;
  
  public static final int tv_insurance_plan = 2131297230;
  
  public static final int tv_is_start = 2131297231;
  
  public static final int tv_lease_device = 2131297232;
  
  public static final int tv_lease_type = 2131297233;
  
  /**
   * tv_left is 2131297234, followed by tv_left_lock, tv_left_number, tv_left_shenz and
   * tv_left_shous up to 2131297238. The tv_right group uses the same five suffixes in the same
   * order, 75 higher.
   */
  public static final int tv_left = 2131297234;
  
  public static final int tv_left_lock = 2131297235;
  
  public static final int tv_left_number = 2131297236;
  
  public static final int tv_left_shenz = 2131297237;
  
  public static final int tv_left_shous = 2131297238;
  
  public static final int tv_location = 2131297239;
  
  public static final int tv_login = 2131297240;
  
  public static final int tv_lv_shenc = 2131297241;
  
  public static final int tv_lv_shenz = 2131297242;
  
  public static final int tv_lv_shouh = 2131297243;
  
  public static final int tv_lv_shous = 2131297244;
  
  public static final int tv_menu = 2131297245;
  
  public static final int tv_more_details_with_car_info = 2131297246;
  
  public static final int tv_name = 2131297247;
  
  public static final int tv_next_step = 2131297248;
  
  public static final int tv_no = 2131297249;
  
  public static final int tv_num = 2131297250;
  
  public static final int tv_number = 2131297251;
  
  public static final int tv_offical_address_title = 2131297252;
  
  public static final int tv_oil = 2131297253;
  
  public static final int tv_oil_week = 2131297254;
  
  public static final int tv_order_user = 2131297255;
  
  public static final int tv_other = 2131297256;
  
  public static final int tv_overdue_amount = 2131297257;
  
  public static final int tv_part_b = 2131297258;
  
  public static final int tv_people = 2131297259;
  
  public static final int tv_period = 2131297260;
  
  public static final int tv_periods = 2131297261;
  
  public static final int tv_periods_amount = 2131297262;
  
  public static final int tv_periods_number = 2131297263;
  
  public static final int tv_person_in_charge = 2131297264;
  
  public static final int tv_plan_amount = 2131297265;
  
  public static final int tv_plan_gathering = 2131297266;
  
  public static final int tv_plan_gathering_choose = 2131297267;
  
  public static final int tv_pre_date = 2131297268;
  
  public static final int tv_pre_step = 2131297269;
  
  public static final int tv_pressure = 2131297270;
  
  public static final int tv_process = 2131297271;
  
  public static final int tv_progress = 2131297272;
  
  public static final int tv_project_daily = 2131297273;
  
  public static final int tv_project_explore = 2131297274;
  
  public static final int tv_project_name = 2131297275;
  
  public static final int tv_ratio = 2131297276;
  
  public static final int tv_related_device_star = 2131297277;
  
  public static final int tv_related_device_title = 2131297278;
  
  public static final int tv_related_device_title_2 = 2131297279;
  
  public static final int tv_related_device_value = 2131297280;
  
  public static final int tv_related_device_value_2 = 2131297281;
  
  public static final int tv_remark = 2131297282;
  
  public static final int tv_repair_address_2 = 2131297283;
  
  public static final int tv_repair_address_title = 2131297284;
  
  public static final int tv_repair_address_title_2 = 2131297285;
  
  public static final int tv_repair_fee = 2131297286;
  
  public static final int tv_repair_fee_2 = 2131297287;
  
  public static final int tv_repair_info = 2131297288;
  
  public static final int tv_repair_info_2 = 2131297289;
  
  public static final int tv_repair_reason_2 = 2131297290;
  
  public static final int tv_repair_reason_star = 2131297291;
  
  public static final int tv_repair_reason_title = 2131297292;
  
  public static final int tv_repair_reason_title_2 = 2131297293;
  
  public static final int tv_repair_time_title = 2131297294;
  
  public static final int tv_repair_time_title_2 = 2131297295;
  
  public static final int tv_repair_time_value = 2131297296;
  
  public static final int tv_repair_time_value_2 = 2131297297;
  
  public static final int tv_repair_type_name = 2131297298;
  
  public static final int tv_repair_type_star = 2131297299;
  
  public static final int tv_repair_type_title = 2131297300;
  
  public static final int tv_repair_type_title_2 = 2131297301;
  
  public static final int tv_repair_type_value = 2131297302;
  
  public static final int tv_repair_type_value_2 = 2131297303;
  
  public static final int tv_report_repair_2 = 2131297304;
  
  public static final int tv_report_repair_name = 2131297305;
  
  public static final int tv_report_repair_title = 2131297306;
  
  public static final int tv_report_repair_title_2 = 2131297307;
  
  public static final int tv_report_time = 2131297308;
  
  /**
   * tv_right (2131297309) and its _lock, _number, _shenz and _shous variants (2131297310 to
   * 2131297313) are each the matching tv_left value plus 75.
   */
  public static final int tv_right = 2131297309;
  
  public static final int tv_right_lock = 2131297310;
  
  public static final int tv_right_number = 2131297311;
  
  public static final int tv_right_shenz = 2131297312;
  
  public static final int tv_right_shous = 2131297313;
  
  public static final int tv_save = 2131297314;
  
  public static final int tv_search = 2131297315;
  
  public static final int tv_search_condition = 2131297316;
  
  public static final int tv_search_location = 2131297317;
  
  public static final int tv_second_party = 2131297318;
  
  public static final int tv_secret_protocal = 2131297319;
  
  public static final int tv_service_protocal = 2131297320;
  
  public static final int tv_settle_report = 2131297321;
  
  public static final int tv_settlement_record = 2131297322;
  
  public static final int tv_settlement_type = 2131297323;
  
  public static final int tv_shenz = 2131297324;
  
  public static final int tv_shouc = 2131297325;
  
  public static final int tv_shous = 2131297326;
  
  public static final int tv_sort_word = 2131297327;
  
  public static final int tv_speed = 2131297328;
  
  public static final int tv_start = 2131297329;
  
  public static final int tv_start_date = 2131297330;
  
  public static final int tv_start_time = 2131297331;
  
  public static final int tv_status = 2131297332;
  
  public static final int tv_sure = 2131297333;
  
  public static final int tv_switch = 2131297334;
  
  public static final int tv_tab_title = 2131297335;
  
  public static final int tv_time = 2131297336;
  
  public static final int tv_title = 2131297337;
  
  public static final int tv_total_device = 2131297338;
  
  public static final int tv_track_query = 2131297339;
  
  public static final int tv_type = 2131297340;
  
  public static final int tv_urge_person = 2131297341;
  
  public static final int tv_user_name = 2131297342;
  
  public static final int tv_version_update_title = 2131297343;
  
  public static final int tv_version_value = 2131297344;
  
  public static final int tv_video_time = 2131297345;
  
  public static final int tv_wait_enter = 2131297346;
  
  public static final int tv_watch_more_with_check = 2131297347;
  
  public static final int tv_watch_more_with_fix = 2131297348;
  
  public static final int tv_wifi_isSuccess = 2131297349;
  
  public static final int tv_wifi_setText = 2131297350;
  
  public static final int tv_work_time_week = 2131297351;
  
  public static final int tv_x = 2131297352;
  
  public static final int tv_y = 2131297353;
  
  /**
   * tv_zhanc (2131297354) and tv_zhubi (2131297355) are the last tv_ names. tvip follows at
   * 2131297356 because '_' (95) sorts before 'i' (105).
   */
  public static final int tv_zhanc = 2131297354;
  
  public static final int tv_zhubi = 2131297355;
  
  public static final int tvip = 2131297356;
  
  public static final int type = 2131297357;
  
  public static final int type_name = 2131297358;
  
  public static final int unchecked = 2131297359;
  
  public static final int uniform = 2131297360;
  
  public static final int unlabeled = 2131297361;
  
  public static final int until_money_date = 2131297362;
  
  public static final int up = 2131297363;
  
  public static final int up_report_time = 2131297364;
  
  public static final int urge_person = 2131297365;
  
  public static final int useLogo = 2131297366;
  
  public static final int user = 2131297367;
  
  public static final int user_manage = 2131297368;
  
  public static final int user_name = 2131297369;
  
  public static final int v = 2131297370;
  
  public static final int video = 2131297371;
  
  public static final int video_part = 2131297372;
  
  public static final int video_view = 2131297373;
  
  /**
   * view is 2131297374, view2 is 2131297375 and view_bg is 2131297376. The digit '2' (50) sorts
   * before '_' (95).
   */
  public static final int view = 2131297374;
  
  public static final int view2 = 2131297375;
  
  public static final int view_bg = 2131297376;
  
  public static final int view_bottom = 2131297377;
  
  public static final int view_cancel = 2131297378;
  
  public static final int view_first_grid = 2131297379;
  
  public static final int view_left = 2131297380;
  
  /**
   * view_line (2131297381) is followed by view_line1 to view_line4 (2131297382 to 2131297385).
   * view_line_address comes after them at 2131297386, since '4' (52) sorts before '_' (95).
   */
  public static final int view_line = 2131297381;
  
  public static final int view_line1 = 2131297382;
  
  public static final int view_line2 = 2131297383;
  
  public static final int view_line3 = 2131297384;
  
  public static final int view_line4 = 2131297385;
  
  public static final int view_line_address = 2131297386;
  
  public static final int view_line_channel = 2131297387;
  
  public static final int view_line_date = 2131297388;
  
  public static final int view_line_department = 2131297389;
  
  public static final int view_line_device_name = 2131297390;
  
  public static final int view_line_device_no = 2131297391;
  
  public static final int view_line_email = 2131297392;
  
  public static final int view_line_name = 2131297393;
  
  public static final int view_line_phone = 2131297394;
  
  public static final int view_line_video_part = 2131297395;
  
  public static final int view_offset_helper = 2131297396;
  
  public static final int view_right = 2131297397;
  
  /**
   * The six view_stub_ names take 2131297398 to 2131297403. viewfinderView follows at 2131297404
   * because '_' (95) sorts before 'f' (102).
   */
  public static final int view_stub_car_info_new = 2131297398;
  
  public static final int view_stub_check = 2131297399;
  
  public static final int view_stub_contract_info = 2131297400;
  
  public static final int view_stub_earns = 2131297401;
  
  public static final int view_stub_fix = 2131297402;
  
  public static final int view_stub_working_condition = 2131297403;
  
  public static final int viewfinderView = 2131297404;
  
  public static final int viewpager = 2131297405;
  
  public static final int visible = 2131297406;
  
  public static final int visible_removing_fragment_view_tag = 2131297407;
  
  /**
   * vp_content (2131297408) comes before the vs_ names because 'p' (112) sorts before 's' (115).
   * The 17 vs_ names then fill 2131297409 to 2131297425.
   */
  public static final int vp_content = 2131297408;
  
  public static final int vs_bao_zu_ling_zu_device_info = 2131297409;
  
  public static final int vs_contract_amount = 2131297410;
  
  public static final int vs_contract_basic_info = 2131297411;
  
  public static final int vs_contract_deadline = 2131297412;
  
  public static final int vs_contract_part_a_info = 2131297413;
  
  public static final int vs_contract_part_b_guarantor_info = 2131297414;
  
  public static final int vs_contract_part_b_info = 2131297415;
  
  public static final int vs_contract_project_info = 2131297416;
  
  public static final int vs_cost_bao_zu_ling_zu = 2131297417;
  
  public static final int vs_cost_lease_with_sale = 2131297418;
  
  public static final int vs_cost_luo_zu = 2131297419;
  
  public static final int vs_cost_project = 2131297420;
  
  public static final int vs_lease_with_sale_device_info = 2131297421;
  
  public static final int vs_luo_zu_device_info = 2131297422;
  
  public static final int vs_project_device_info = 2131297423;
  
  public static final int vs_project_record = 2131297424;
  
  public static final int vs_sub_contract_info = 2131297425;
  
  public static final int wait_enter = 2131297426;
  
  public static final int weather_content = 2131297427;
  
  public static final int weather_info = 2131297428;
  
  public static final int web = 2131297429;
  
  public static final int web_video = 2131297430;
  
  public static final int welcome = 2131297431;
  
  public static final int wifi_bg = 2131297432;
  
  public static final int withText = 2131297433;
  
  public static final int with_device_number = 2131297434;
  
  public static final int work_date = 2131297435;
  
  public static final int work_time_week = 2131297436;
  
  public static final int working_condition_info = 2131297437;
  
  public static final int wrap = 2131297438;
  
  public static final int wrap_content = 2131297439;
  
  public static final int wrap_reverse = 2131297440;
  
  public static final int year = 2131297441;
  
  public static final int yes = 2131297442;
  
  /**
   * Last and largest value: 2131296256 + 1187 = 2131297443. It is still 16186204 below
   * Integer.MAX_VALUE (2147483647), so every value fits in an int without wrapping, and all 1188
   * values are positive.
   */
  public static final int yuan = 2131297443;
  
  /**
   * Private and empty. With the class final, no instance can be created from outside, so the
   * fields are used only through static references.
   */
  private R$id() {}
}
