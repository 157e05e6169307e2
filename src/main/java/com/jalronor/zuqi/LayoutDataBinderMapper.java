/*
 * Builds the ViewDataBinding subclass that belongs to an inflated layout, for 205 layouts of the
 * app. getDataBinder first turns the R.layout id into a dense internal id from 1 to 205 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then divides (id - 1) by 50 to pick one of five switch helpers.
 * That helper compares the root view's tag with the one string the layout must carry before it
 * constructs the binding. getLayoutId goes the other way, from tag string to layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString names BR ids through InnerBrLookup; both are static
 * holders filled once on first use, and collectDependencies returns two more mappers.
 */
package com.jalronor.zuqi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalronor.zuqi.binding.AboutBinding;
import com.jalronor.zuqi.binding.AddImageBinding;
import com.jalronor.zuqi.binding.AddressSearchBindingImpl;
import com.jalronor.zuqi.binding.AlarmDetailBinding;
import com.jalronor.zuqi.binding.AlarmItemBinding2;
import com.jalronor.zuqi.binding.AlarmItemBindingImpl;
import com.jalronor.zuqi.binding.AlarmPicVideoItemBinding2;
import com.jalronor.zuqi.binding.ActivityContractModuleDetailsBinding;
import com.jalronor.zuqi.binding.ActivityProcessTaskBinding;
import com.jalronor.zuqi.binding.ApplyInfoBinding;
import com.jalronor.zuqi.binding.AppVersionBinding2;
import com.jalronor.zuqi.binding.AppVersionBinding4;
import com.jalronor.zuqi.binding.AttachmentBinding;
import com.jalronor.zuqi.binding.AttachmentFormBinding;
import com.jalronor.zuqi.binding.BackMoneyPlanItemBinding2;
import com.jalronor.zuqi.binding.BindInfoBinding;
import com.jalronor.zuqi.binding.BottomListBinding;
import com.jalronor.zuqi.binding.CarInfoBinding;
import com.jalronor.zuqi.binding.CarWorkConditionBindingImpl;
import com.jalronor.zuqi.binding.ChangePasswordBinding;
import com.jalronor.zuqi.binding.CheckDeviceItemBinding2;
import com.jalronor.zuqi.binding.CheckPlanItemBinding3;
import com.jalronor.zuqi.binding.CheckPlanPartBinding;
import com.jalronor.zuqi.binding.CheckPlanPartBinding2;
import com.jalronor.zuqi.binding.CheckPlanPartBinding3;
import com.jalronor.zuqi.binding.CheckPlanPartItemBinding;
import com.jalronor.zuqi.binding.CityInfoItemBinding2;
import com.jalronor.zuqi.binding.CityInfoItemBinding4;
import com.jalronor.zuqi.binding.ClientItemBinding2;
import com.jalronor.zuqi.binding.ClickableItemBinding;
import com.jalronor.zuqi.binding.CollectMoneyPlanBinding;
import com.jalronor.zuqi.binding.ConstraintRootBinding;
import com.jalronor.zuqi.binding.ContentListBinding2;
import com.jalronor.zuqi.binding.ContentRecyclerBinding;
import com.jalronor.zuqi.binding.ContractAmountBinding;
import com.jalronor.zuqi.binding.ContractAmountBinding3;
import com.jalronor.zuqi.binding.ContractAmountBindingImpl;
import com.jalronor.zuqi.binding.ContractBasicInfoBindingImpl;
import com.jalronor.zuqi.binding.ContractCustomBuildItemBinding;
import com.jalronor.zuqi.binding.ContractDeadlineBinding;
import com.jalronor.zuqi.binding.ContractEnterLeaveItemBindingImpl;
import com.jalronor.zuqi.binding.ContractHistoryBinding2;
import com.jalronor.zuqi.binding.ContractHistoryItemBinding;
import com.jalronor.zuqi.binding.ContractHomeItemBinding;
import com.jalronor.zuqi.binding.ContractInfoBindingImpl;
import com.jalronor.zuqi.binding.ContractModuleDetailsBinding;
import com.jalronor.zuqi.binding.ContractModuleDetailsBinding4;
import com.jalronor.zuqi.binding.ContractModuleDetailsBinding5;
import com.jalronor.zuqi.binding.ContractModuleDetailsBinding6;
import com.jalronor.zuqi.binding.ContractModuleDeviceEnterLeaveItemBindingImpl;
import com.jalronor.zuqi.binding.ContractModuleDeviceEnterLeaveItemBindingImpl2;
import com.jalronor.zuqi.binding.ContractModuleItemBindingImpl;
import com.jalronor.zuqi.binding.ContractModuleItemBinding2;
import com.jalronor.zuqi.binding.ContractModuleBinding2;
import com.jalronor.zuqi.binding.ContractPagerBinding;
import com.jalronor.zuqi.binding.ContractPartAInfoBinding;
import com.jalronor.zuqi.binding.ContractPartBBinding;
import com.jalronor.zuqi.binding.ContractSearchItemBinding2;
import com.jalronor.zuqi.binding.DailyRecordBindingImpl;
import com.jalronor.zuqi.binding.DailyRecordItemBinding;
import com.jalronor.zuqi.binding.DailyRecordItemBinding3;
import com.jalronor.zuqi.binding.DatePickerBinding2;
import com.jalronor.zuqi.binding.DeviceBasicInfoBinding5;
import com.jalronor.zuqi.binding.DeviceCheckBinding;
import com.jalronor.zuqi.binding.DeviceConditionBinding2;
import com.jalronor.zuqi.binding.DeviceConditionItemBinding2;
import com.jalronor.zuqi.binding.DeviceDetailBinding;
import com.jalronor.zuqi.binding.DeviceDetailBinding2;
import com.jalronor.zuqi.binding.DeviceEnterExitBindingImpl;
import com.jalronor.zuqi.binding.DeviceEnterExitEditBinding;
import com.jalronor.zuqi.binding.DeviceEnterExitItemBinding;
import com.jalronor.zuqi.binding.DeviceEnterExitListItemBindingImpl;
import com.jalronor.zuqi.binding.DeviceEnterLeaveBinding;
import com.jalronor.zuqi.binding.DeviceEnterLeaveDetailBinding;
import com.jalronor.zuqi.binding.DeviceInfoBinding;
import com.jalronor.zuqi.binding.DeviceInfoBinding2;
import com.jalronor.zuqi.binding.DeviceItemBinding;
import com.jalronor.zuqi.binding.DeviceItemBinding5;
import com.jalronor.zuqi.binding.DeviceItemBinding7;
import com.jalronor.zuqi.binding.DeviceItemBindingImpl;
import com.jalronor.zuqi.binding.DeviceListBinding;
import com.jalronor.zuqi.binding.DeviceMapBinding;
import com.jalronor.zuqi.binding.DeviceOperateBinding;
import com.jalronor.zuqi.binding.DeviceSearchBindingImpl;
import com.jalronor.zuqi.binding.DeviceSearchHistoryBinding;
import com.jalronor.zuqi.binding.DeviceSearchItemBinding2;
import com.jalronor.zuqi.binding.DeviceTrackTimeItemBinding2;
import com.jalronor.zuqi.binding.DeviceWorkingConditionBindingImpl;
import com.jalronor.zuqi.binding.ExpenseReimbursementItemBinding2;
import com.jalronor.zuqi.binding.ExpenseReimbursementItemBinding5;
import com.jalronor.zuqi.binding.ExpenseReimbursementItemBindingImpl;
import com.jalronor.zuqi.binding.FeeCategoryBinding;
import com.jalronor.zuqi.binding.FeeItemBinding;
import com.jalronor.zuqi.binding.FilterButtonsBinding;
import com.jalronor.zuqi.binding.FilterListBindingImpl;
import com.jalronor.zuqi.binding.FixRecordBindingImpl;
import com.jalronor.zuqi.binding.FixRecordItemBinding;
import com.jalronor.zuqi.binding.FixRecordItemBinding3;
import com.jalronor.zuqi.binding.FragmentCheckPlanBindingImpl;
import com.jalronor.zuqi.binding.FragmentMessageBinding;
import com.jalronor.zuqi.binding.GenericValueItemBinding;
import com.jalronor.zuqi.binding.HomeFragmentBinding;
import com.jalronor.zuqi.binding.HomeFunctionItemBinding2;
import com.jalronor.zuqi.binding.HomeFunctionItemBinding4;
import com.jalronor.zuqi.binding.HotCityBinding;
import com.jalronor.zuqi.binding.ImageItemBindingImpl;
import com.jalronor.zuqi.binding.ItemDeviceEnterConfirmBinding;
import com.jalronor.zuqi.binding.ItemFixPartDetailsBinding;
import com.jalronor.zuqi.binding.ItemToDoTaskDetailsRentClearBinding;
import com.jalronor.zuqi.binding.LeaseSettlementBinding;
import com.jalronor.zuqi.binding.LeaseSettlementDeviceBinding;
import com.jalronor.zuqi.binding.LeftAndRightTextBinding;
import com.jalronor.zuqi.binding.LeftAndRightTextBinding4;
import com.jalronor.zuqi.binding.LeftAndRightTextBinding5;
import com.jalronor.zuqi.binding.LeftAndRightTextBinding6;
import com.jalronor.zuqi.binding.LeftAndRightTextBindingImpl;
import com.jalronor.zuqi.binding.LeftAndRightTextBindingImpl2;
import com.jalronor.zuqi.binding.LeftAndRightTextBindingImpl3;
import com.jalronor.zuqi.binding.LeftAndRightTextItemBinding;
import com.jalronor.zuqi.binding.LeftRightTextBinding;
import com.jalronor.zuqi.binding.LeftRightTextBinding2;
import com.jalronor.zuqi.binding.LeftRightTextToggleBinding;
import com.jalronor.zuqi.binding.ListDialogBinding;
import com.jalronor.zuqi.binding.ListPageBinding;
import com.jalronor.zuqi.binding.LoginBindingImpl;
import com.jalronor.zuqi.binding.LuoZuSettleRecordItemBinding;
import com.jalronor.zuqi.binding.MainTabsBindingImpl;
import com.jalronor.zuqi.binding.MapAlarmBindingImpl;
import com.jalronor.zuqi.binding.MarkerInfoBinding;
import com.jalronor.zuqi.binding.MessageDetailsItemBindingImpl;
import com.jalronor.zuqi.binding.MineDevicesBinding;
import com.jalronor.zuqi.binding.NoPermissionBinding;
import com.jalronor.zuqi.binding.OperateHandItemBinding2;
import com.jalronor.zuqi.binding.PointCheckDescriptionBindingImpl;
import com.jalronor.zuqi.binding.PointCheckDetailsBinding;
import com.jalronor.zuqi.binding.PointCheckItemBinding2;
import com.jalronor.zuqi.binding.ContentListBinding3;
import com.jalronor.zuqi.binding.ProgressContentBindingImpl;
import com.jalronor.zuqi.binding.ProjectRecordBindingImpl;
import com.jalronor.zuqi.binding.ProjectReportBinding;
import com.jalronor.zuqi.binding.RecordItemBindingImpl;
import com.jalronor.zuqi.binding.RecyclerConfirmBindingImpl;
import com.jalronor.zuqi.binding.RecyclerContainerBinding;
import com.jalronor.zuqi.binding.RecyclerContentBinding;
import com.jalronor.zuqi.binding.RecyclerContentBinding2;
import com.jalronor.zuqi.binding.RelativeLayoutBinding;
import com.jalronor.zuqi.binding.RepairListBindingImpl;
import com.jalronor.zuqi.binding.RepairRecordBinding2;
import com.jalronor.zuqi.binding.RepairRecordDetailBindingImpl;
import com.jalronor.zuqi.binding.RootLayoutBinding;
import com.jalronor.zuqi.binding.SafeDevicePlanBinding;
import com.jalronor.zuqi.binding.SearchDeviceItemBinding2;
import com.jalronor.zuqi.binding.SearchListBindingImpl;
import com.jalronor.zuqi.binding.SearchResultBinding;
import com.jalronor.zuqi.binding.SearchViewBinding;
import com.jalronor.zuqi.binding.SettleDetailsDeviceItemBindingImpl;
import com.jalronor.zuqi.binding.SettleRecordBinding;
import com.jalronor.zuqi.binding.SettlementDetailBinding;
import com.jalronor.zuqi.binding.SettlementDetailBindingImpl;
import com.jalronor.zuqi.binding.SettlementItemBinding2;
import com.jalronor.zuqi.binding.SubContractInfoBindingImpl;
import com.jalronor.zuqi.binding.SupplierItemBinding2;
import com.jalronor.zuqi.binding.SurveyCreateBinding;
import com.jalronor.zuqi.binding.SurveyRecordDetailBinding;
import com.jalronor.zuqi.binding.SurveyRecordItemBinding3;
import com.jalronor.zuqi.binding.SurveyRecordItemBindingImpl;
import com.jalronor.zuqi.binding.SwipeMenuItemBinding;
import com.jalronor.zuqi.binding.TabLayoutFragmentBinding;
import com.jalronor.zuqi.binding.TabListBinding2;
import com.jalronor.zuqi.binding.TabPagerBindingImpl;
import com.jalronor.zuqi.binding.TabPagerBindingImpl2;
import com.jalronor.zuqi.binding.TabViewPagerBinding;
import com.jalronor.zuqi.binding.TabsBinding;
import com.jalronor.zuqi.binding.ToDoTaskInfoFormBinding;
import com.jalronor.zuqi.binding.TaskStepBinding;
import com.jalronor.zuqi.binding.TaskStepItemBinding;
import com.jalronor.zuqi.binding.TextItemBinding;
import com.jalronor.zuqi.binding.TipItemBinding2;
import com.jalronor.zuqi.binding.TitleContentBinding;
import com.jalronor.zuqi.binding.TitleRecyclerBinding;
import com.jalronor.zuqi.binding.TitleRecyclerBinding3;
import com.jalronor.zuqi.binding.TitleTextBinding;
import com.jalronor.zuqi.binding.ToDoItemBindingImpl;
import com.jalronor.zuqi.binding.ToDoTaskInfoItemBinding;
import com.jalronor.zuqi.binding.ToDoTaskInfoItemBinding2;
import com.jalronor.zuqi.binding.ToDoTaskRentRecordBindingImpl;
import com.jalronor.zuqi.binding.TodoTaskItemBinding;
import com.jalronor.zuqi.binding.TodoTaskVariableItemBinding;
import com.jalronor.zuqi.binding.TrackDetailBinding;
import com.jalronor.zuqi.binding.TrackPointItemBinding;
import com.jalronor.zuqi.binding.TrackViewBindingImpl;
import com.jalronor.zuqi.binding.TwoTextItemBinding;
import com.jalronor.zuqi.binding.UserBindDeviceBinding;
import com.jalronor.zuqi.binding.UserSettingItemBinding2;
import com.jalronor.zuqi.binding.VideoBinding2;
import com.jalronor.zuqi.binding.VideoChannelBinding;
import com.jalronor.zuqi.binding.VideoChannelItemBinding2;
import com.jalronor.zuqi.binding.VideoChannelItemBinding4;
import com.jalronor.zuqi.binding.VideoDetailBinding2;
import com.jalronor.zuqi.binding.VideoPartBinding2;
import com.jalronor.zuqi.binding.VideoPlaybackBinding;
import com.jalronor.zuqi.binding.ViewBgBinding;
import com.jalronor.zuqi.binding.WatchMoreCheckBinding;
import com.jalronor.zuqi.binding.WorkingConditionBinding;
import com.jalronor.zuqi.binding.WorkingConditionBindingImpl;
import com.sanycrane.eyes.BR;
import com.sanycrane.eyes.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no per-instance state, because every table it reads is static, so any two instances answer
 * every call the same way. Callers must pass an R.layout id together with a root view whose tag
 * was written for that same layout. A mismatch between the two is reported by an exception rather
 * than by a null result.
 */
public class LayoutDataBinderMapper extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 205 with no gaps, in the same order as the static block and the tag
   * table further down. They must stay compile-time constants because the helpers use them as case
   * labels. They start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder reads 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;
  private static final int LAYOUT_ACTIVITYACCOUNTINFO = 2;
  private static final int LAYOUT_ACTIVITYADDATTACHMENTSURVEY = 3;
  private static final int LAYOUT_ACTIVITYADDDAILY = 4;
  private static final int LAYOUT_ACTIVITYADDDAILYATTACHMENT = 5;
  private static final int LAYOUT_ACTIVITYADDEXITREPORT = 6;
  private static final int LAYOUT_ACTIVITYADDREPAIRFEE = 7;
  private static final int LAYOUT_ACTIVITYALARMDETAILS = 8;
  private static final int LAYOUT_ACTIVITYAPPLYLEASESETTLEMENT = 9;
  private static final int LAYOUT_ACTIVITYCARDETAILSINFO = 10;
  private static final int LAYOUT_ACTIVITYCHECKTASKPART = 11;
  private static final int LAYOUT_ACTIVITYCHOOSEADDRESS = 12;
  private static final int LAYOUT_ACTIVITYCLIENTDETAILS = 13;
  private static final int LAYOUT_ACTIVITYCONTRACTDETAILS = 14;
  private static final int LAYOUT_ACTIVITYCONTRACTLIST = 15;
  private static final int LAYOUT_ACTIVITYCONTRACTMODULEDETAILS = 16;
  private static final int LAYOUT_ACTIVITYDAILYDETAILS = 17;
  private static final int LAYOUT_ACTIVITYDESCRIPTION = 18;
  private static final int LAYOUT_ACTIVITYDEVICEALARMLIST = 19;
  private static final int LAYOUT_ACTIVITYDEVICEDETAILS = 20;
  private static final int LAYOUT_ACTIVITYDEVICEENTERCONFIRM = 21;
  private static final int LAYOUT_ACTIVITYDEVICEMAP = 22;
  private static final int LAYOUT_ACTIVITYDEVICERELATED = 23;
  private static final int LAYOUT_ACTIVITYDEVICEREPAIRCREATE = 24;
  private static final int LAYOUT_ACTIVITYDEVICEREPAIRRECORD = 25;
  private static final int LAYOUT_ACTIVITYDEVICESEARCH = 26;
  private static final int LAYOUT_ACTIVITYDEVICESTATUS = 27;
  private static final int LAYOUT_ACTIVITYDEVICETRACK = 28;
  private static final int LAYOUT_ACTIVITYDEVICEVIDEOMONITORING = 29;
  private static final int LAYOUT_ACTIVITYEDITCHANNELNUMBERNAME = 30;
  private static final int LAYOUT_ACTIVITYEDITENTERREPORT = 31;
  private static final int LAYOUT_ACTIVITYEDITPOINTCHECK = 32;
  private static final int LAYOUT_ACTIVITYENTEREXITLIST = 33;
  private static final int LAYOUT_ACTIVITYEXITSETTLE = 34;
  private static final int LAYOUT_ACTIVITYEXPENSEREIMBURSEMENTDETAILS = 35;
  private static final int LAYOUT_ACTIVITYFIXPARTDETAILS = 36;
  private static final int LAYOUT_ACTIVITYLOGIN = 37;
  private static final int LAYOUT_ACTIVITYMAIN = 38;
  private static final int LAYOUT_ACTIVITYMESSAGETODOHOME = 39;
  private static final int LAYOUT_ACTIVITYNEWCREATESURVEY = 40;
  private static final int LAYOUT_ACTIVITYOPERATEHANDDETAILS = 41;
  private static final int LAYOUT_ACTIVITYPROCESSTASK = 42;
  private static final int LAYOUT_ACTIVITYREPLAY = 43;
  private static final int LAYOUT_ACTIVITYREVISEPASSWORD = 44;
  private static final int LAYOUT_ACTIVITYSETTLEMENTDETAILS = 45;
  private static final int LAYOUT_ACTIVITYSETTLEMENTRECORDDETAILS = 46;
  private static final int LAYOUT_ACTIVITYSPLASH = 47;
  private static final int LAYOUT_ACTIVITYSUPPLIERDETAILS = 48;
  private static final int LAYOUT_ACTIVITYSURVEYDETAILS = 49;
  private static final int LAYOUT_ACTIVITYTODOPROCESS = 50;
  /**
   * Id 51 opens the second block: (51 - 1) / 50 = 1, so this id and the ones up to 100 go to
   * internalGetViewDataBinding1 and never to the first helper.
   */
  private static final int LAYOUT_ACTIVITYTRACKREPLAY = 51;
  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 52;
  private static final int LAYOUT_ACTIVITYWORKINGCONDITIONINFO = 53;
  private static final int LAYOUT_ACTIVITYXRECYCLERVIEW = 54;
  private static final int LAYOUT_ADDREPAIRCATEGORYITEM = 55;
  private static final int LAYOUT_APPVERSIONLIST = 56;
  private static final int LAYOUT_DEVICEREPAIRFEEITEM = 57;
  private static final int LAYOUT_DEVICEREPAIRRECORDITEM = 58;
  private static final int LAYOUT_DEVICESEARCHITEM = 59;
  private static final int LAYOUT_DEVICESEARCHLAYOUT = 60;
  private static final int LAYOUT_DIALOGAPPUPDATE = 61;
  private static final int LAYOUT_DIALOGDATECHOOSE = 62;
  private static final int LAYOUT_DIALOGHOMEDEVICEDETAILS = 63;
  private static final int LAYOUT_DIALOGLIST = 64;
  private static final int LAYOUT_DIALOGTODOTASKALLPROCESS = 65;
  private static final int LAYOUT_DIALOGTWOBUTTON = 66;
  private static final int LAYOUT_FRAGMENTALARMIMAGEVIDEO = 67;
  private static final int LAYOUT_FRAGMENTALARMVIDEO = 68;
  private static final int LAYOUT_FRAGMENTBLANKPAGE = 69;
  private static final int LAYOUT_FRAGMENTCHECKSONTASKLIST = 70;
  private static final int LAYOUT_FRAGMENTCLOUDSVIDEO = 71;
  private static final int LAYOUT_FRAGMENTCONTRACT = 72;
  private static final int LAYOUT_FRAGMENTCONTRACTLIST = 73;
  private static final int LAYOUT_FRAGMENTCONTRACTSIMPLEINFO = 74;
  private static final int LAYOUT_FRAGMENTDEVICEMANAGE = 75;
  private static final int LAYOUT_FRAGMENTDEVICEMAP = 76;
  private static final int LAYOUT_FRAGMENTHOME = 77;
  private static final int LAYOUT_FRAGMENTMESSAGE = 78;
  private static final int LAYOUT_FRAGMENTMINE = 79;
  private static final int LAYOUT_FRAGMENTPROJECTCONTRACTHOME = 80;
  private static final int LAYOUT_FRAGMENTPROJECTCONTRACTHOMEINFO = 81;
  private static final int LAYOUT_FRAGMENTTERMINALVIDEO = 82;
  private static final int LAYOUT_FRAGMENTTODOPROCESS = 83;
  private static final int LAYOUT_FRAGMENTTODOTASKDETAILSEDIT = 84;
  private static final int LAYOUT_FRAGMENTXRECYCLERVIEW = 85;
  private static final int LAYOUT_ITEMADDIMAGE = 86;
  private static final int LAYOUT_ITEMALARMIMAGE = 87;
  private static final int LAYOUT_ITEMAPPUPDATEVERSION = 88;
  private static final int LAYOUT_ITEMCARDETAILSINFO = 89;
  private static final int LAYOUT_ITEMCHANNEL = 90;
  private static final int LAYOUT_ITEMCHECKDESCRIPTION = 91;
  private static final int LAYOUT_ITEMCHECKSONTASK = 92;
  private static final int LAYOUT_ITEMCHECKTASKLISTPART = 93;
  private static final int LAYOUT_ITEMCHECKTASKPART = 94;
  private static final int LAYOUT_ITEMCITYWORD = 95;
  private static final int LAYOUT_ITEMCLIENT = 96;
  private static final int LAYOUT_ITEMCLIENTCONTRACT = 97;
  private static final int LAYOUT_ITEMCONTRACT = 98;
  private static final int LAYOUT_ITEMCONTRACTBACKMONEY = 99;
  /**
   * Id 100 closes the second block: (100 - 1) / 50 = 1, while the next id, 101, gives 2.
   */
  private static final int LAYOUT_ITEMCONTRACTDETAILS = 100;
  /**
   * Id 101 opens the third block: (101 - 1) / 50 = 2, so internalGetViewDataBinding2 must hold its
   * case label.
   */
  private static final int LAYOUT_ITEMCONTRACTDETAILSBONDSMAN = 101;
  private static final int LAYOUT_ITEMCONTRACTMODULE = 102;
  private static final int LAYOUT_ITEMCONTRACTSEARCH = 103;
  private static final int LAYOUT_ITEMDAILYRECORD = 104;
  private static final int LAYOUT_ITEMDAILYRECORDFROMCONTRACT = 105;
  private static final int LAYOUT_ITEMDEVICEALARM = 106;
  private static final int LAYOUT_ITEMDEVICECHECK = 107;
  private static final int LAYOUT_ITEMDEVICECHECKNEW = 108;
  private static final int LAYOUT_ITEMDEVICEDETAILSCHECKINFO = 109;
  private static final int LAYOUT_ITEMDEVICEDETAILSCONTRACT = 110;
  private static final int LAYOUT_ITEMDEVICEDETAILSWORKINGCONDITION = 111;
  private static final int LAYOUT_ITEMDEVICEENTERCONFIRM = 112;
  private static final int LAYOUT_ITEMDEVICEENTEREXIT = 113;
  private static final int LAYOUT_ITEMDEVICEENTEREXITWITHDEVICE = 114;
  private static final int LAYOUT_ITEMDEVICEENTERLEAVERECORD = 115;
  private static final int LAYOUT_ITEMDEVICELIST = 116;
  private static final int LAYOUT_ITEMDEVICEMANAGE = 117;
  private static final int LAYOUT_ITEMDEVICEMANAGECITYFIRSTWORD = 118;
  private static final int LAYOUT_ITEMDEVICEMANAGEFILTER = 119;
  private static final int LAYOUT_ITEMDEVICEMANAGEFILTERCONDITION = 120;
  private static final int LAYOUT_ITEMDEVICEMANAGELOCATION = 121;
  private static final int LAYOUT_ITEMDEVICEMANAGELOCATIONHEAD = 122;
  private static final int LAYOUT_ITEMDEVICEMANAGELOCATIONHEADHOT = 123;
  private static final int LAYOUT_ITEMDEVICERELATED = 124;
  private static final int LAYOUT_ITEMDEVICETRACK = 125;
  private static final int LAYOUT_ITEMEDITCHANNELNUMBERNAME = 126;
  private static final int LAYOUT_ITEMENTEREXITAPPROVERECORD = 127;
  private static final int LAYOUT_ITEMEXPENSEREIMBURSEMENT = 128;
  private static final int LAYOUT_ITEMEXPENSEREIMBURSEMENTHISTORY = 129;
  private static final int LAYOUT_ITEMFIXPARTDETAILS = 130;
  private static final int LAYOUT_ITEMFIXRECORD = 131;
  private static final int LAYOUT_ITEMFIXRECORDDEVICE = 132;
  private static final int LAYOUT_ITEMHOMEFUNCTION = 133;
  private static final int LAYOUT_ITEMHOMEPEOPLEMANAGE = 134;
  private static final int LAYOUT_ITEMLUOZUEXITSETTLEDETAILS = 135;
  private static final int LAYOUT_ITEMLUOZUSETTLERECORD = 136;
  private static final int LAYOUT_ITEMMESSAGE = 137;
  private static final int LAYOUT_ITEMOPERATEHAND = 138;
  private static final int LAYOUT_ITEMPOINTCHECK = 139;
  private static final int LAYOUT_ITEMPOINTCHECKHANDOVER = 140;
  private static final int LAYOUT_ITEMPROJECTCONTRACT = 141;
  private static final int LAYOUT_ITEMSEARCH = 142;
  private static final int LAYOUT_ITEMSEARCHADDRESS = 143;
  private static final int LAYOUT_ITEMSEARCHHISTORY = 144;
  private static final int LAYOUT_ITEMSEARCHLEFTRIGHTTEXT = 145;
  private static final int LAYOUT_ITEMSETTLEDETAILSDEVICE = 146;
  private static final int LAYOUT_ITEMSETTLEMENT = 147;
  private static final int LAYOUT_ITEMSETTLEMENTDETAILS = 148;
  private static final int LAYOUT_ITEMSUPPLIER = 149;
  private static final int LAYOUT_ITEMSURVEYRECORD = 150;
  /**
   * Id 151 opens the fourth block: (151 - 1) / 50 = 3, handled by internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ITEMSURVEYRECORDWITHCONTRACT = 151;
  private static final int LAYOUT_ITEMTEXT = 152;
  private static final int LAYOUT_ITEMTODO = 153;
  private static final int LAYOUT_ITEMTODODETAILSTEXT = 154;
  private static final int LAYOUT_ITEMTODOTASK = 155;
  private static final int LAYOUT_ITEMTODOTASKALLPROCESS = 156;
  private static final int LAYOUT_ITEMTODOTASKDETAILSEDIT = 157;
  private static final int LAYOUT_ITEMTODOTASKDETAILSRENTCLEAR = 158;
  private static final int LAYOUT_ITEMTODOTASKDETAILSRENTRECORD = 159;
  private static final int LAYOUT_ITEMTODOTASKDETAILSSAFE = 160;
  private static final int LAYOUT_ITEMTODOTASKDETAILSSELECT = 161;
  private static final int LAYOUT_ITEMVIDEO = 162;
  private static final int LAYOUT_ITEMVIDEODEVICE = 163;
  private static final int LAYOUT_ITEMVIDEOPART = 164;
  private static final int LAYOUT_ITEMWORKINGCONDITIONINFO = 165;
  private static final int LAYOUT_LAYOUTALARMMARKER = 166;
  private static final int LAYOUT_LAYOUTCONTRACTMODULEBASICINFOLEFTRIGHTTEXT = 167;
  private static final int LAYOUT_LAYOUTDEVICEDETAILSWORKINGCONDITIONTEXT = 168;
  private static final int LAYOUT_LAYOUTDEVICEININFO = 169;
  private static final int LAYOUT_LAYOUTDEVICEMARKER = 170;
  private static final int LAYOUT_LAYOUTLEASESETTLEMENTCHOOSEINFO = 171;
  private static final int LAYOUT_LAYOUTNOVIDEO = 172;
  private static final int LAYOUT_LAYOUTNOVIDEOPART = 173;
  private static final int LAYOUT_LAYOUTOPERATEHANDDETAILS = 174;
  private static final int LAYOUT_LAYOUTSEARCHANDLOCATION = 175;
  private static final int LAYOUT_LAYOUTTRACKINFO = 176;
  private static final int LAYOUT_POPDEVICEDETAILSOTHER = 177;
  private static final int LAYOUT_POPDEVICEMANAGEFILTER = 178;
  private static final int LAYOUT_POPDEVICEMANAGELOCATION = 179;
  private static final int LAYOUT_POPITEMUSERSETTING = 180;
  private static final int LAYOUT_POPSEARCH = 181;
  private static final int LAYOUT_POPSINGLETEXTMATCHWIDTH = 182;

  /**
   * Id 183 keeps the numbering unbroken between 182 and 184. Whatever its place, each id still
   * needs both a static-table entry and a case label in the helper for its block, or getDataBinder
   * returns null or throws nothing for that layout.
   */
  private static final int LAYOUT_SEARCHREPAIRRECORDLAYOUT = 183;


  private static final int LAYOUT_VIEWSTUBCONTRACTMODULEAMOUNT = 184;
  private static final int LAYOUT_VIEWSTUBCONTRACTMODULEBASICINFO = 185;
  private static final int LAYOUT_VIEWSTUBCONTRACTMODULECOSTBAOZULINGZU = 186;
  private static final int LAYOUT_VIEWSTUBCONTRACTMODULECOSTLEASEWITHSALE = 187;
  private static final int LAYOUT_VIEWSTUBCONTRACTMODULECOSTLUOZU = 188;
  private static final int LAYOUT_VIEWSTUBCONTRACTMODULEDEADLINE = 189;
  private static final int LAYOUT_VIEWSTUBCONTRACTMODULEDEVICEBAOZULINGZU = 190;
  private static final int LAYOUT_VIEWSTUBCONTRACTMODULEDEVICELEASEWITHSALE = 191;
  private static final int LAYOUT_VIEWSTUBCONTRACTMODULEDEVICELUOZU = 192;
  private static final int LAYOUT_VIEWSTUBCONTRACTMODULEPARTAINFO = 193;
  private static final int LAYOUT_VIEWSTUBCONTRACTMODULEPARTBGUARANTORINFO = 194;
  private static final int LAYOUT_VIEWSTUBCONTRACTMODULEPARTBINFO = 195;
  private static final int LAYOUT_VIEWSTUBCONTRACTMODULEPROJECTINFO = 196;
  private static final int LAYOUT_VIEWSTUBCONTRACTMODULEPROJECTRECORD = 197;
  private static final int LAYOUT_VIEWSTUBCONTRACTMODULESUBCONTRACT = 198;
  /**
   * The DERAILS spelling mirrors the layout resource name it is paired with in the static block.
   * Case 199 compares the tag against a string built from that same resource name, so the two stay
   * consistent.
   */
  private static final int LAYOUT_VIEWSTUBDEVICEDERAILSCARINFONEW = 199;
  /**
   * Id 200 is the last id of the fourth block: (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_VIEWSTUBDEVICEDETAILSCARINFO = 200;
  private static final int LAYOUT_VIEWSTUBDEVICEDETAILSCHECK = 201;

  /**
   * Id 202 falls in the fifth block: (202 - 1) / 50 = 4, as do all ids up to 250.
   */
  private static final int LAYOUT_VIEWSTUBDEVICEDETAILSCONTRACT = 202;
  private static final int LAYOUT_VIEWSTUBDEVICEDETAILSEARNS = 203;
  private static final int LAYOUT_VIEWSTUBDEVICEDETAILSFIXINFO = 204;
  /**
   * 205 is the highest id: (205 - 1) / 50 = 4. Ids from 206 to 250 would still route to
   * internalGetViewDataBinding4. Id 251 would give 5, which the dispatch switch has no case for,
   * so getDataBinder would return null.
   */
  private static final int LAYOUT_VIEWSTUBDEVICEDETAILSWORKINGCONDITION = 205;
  /**
   * The capacity of 205 matches the number of puts, so the static block fills the array without
   * growing it. Keys are R.layout values and values are the internal ids above; any layout id that
   * was never put reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(205);

  static {
    // Static initializers run in source order, so INTERNAL_LAYOUT_ID_LOOKUP already exists when
    // these puts run. Each R.layout value must appear only once, because a second put with the
    // same key silently replaces the earlier pairing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_info, LAYOUT_ACTIVITYACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_attachment_survey, LAYOUT_ACTIVITYADDATTACHMENTSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_daily, LAYOUT_ACTIVITYADDDAILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_daily_attachment, LAYOUT_ACTIVITYADDDAILYATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_exit_report, LAYOUT_ACTIVITYADDEXITREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_repair_fee, LAYOUT_ACTIVITYADDREPAIRFEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm_details, LAYOUT_ACTIVITYALARMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_lease_settlement, LAYOUT_ACTIVITYAPPLYLEASESETTLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_details_info, LAYOUT_ACTIVITYCARDETAILSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_task_part, LAYOUT_ACTIVITYCHECKTASKPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_address, LAYOUT_ACTIVITYCHOOSEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_client_details, LAYOUT_ACTIVITYCLIENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_details, LAYOUT_ACTIVITYCONTRACTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_list, LAYOUT_ACTIVITYCONTRACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_module_details, LAYOUT_ACTIVITYCONTRACTMODULEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_details, LAYOUT_ACTIVITYDAILYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_description, LAYOUT_ACTIVITYDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_alarm_list, LAYOUT_ACTIVITYDEVICEALARMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_details, LAYOUT_ACTIVITYDEVICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_enter_confirm, LAYOUT_ACTIVITYDEVICEENTERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_map, LAYOUT_ACTIVITYDEVICEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_related, LAYOUT_ACTIVITYDEVICERELATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_repair_create, LAYOUT_ACTIVITYDEVICEREPAIRCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_repair_record, LAYOUT_ACTIVITYDEVICEREPAIRRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_search, LAYOUT_ACTIVITYDEVICESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_status, LAYOUT_ACTIVITYDEVICESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_track, LAYOUT_ACTIVITYDEVICETRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_video_monitoring, LAYOUT_ACTIVITYDEVICEVIDEOMONITORING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_channel_number_name, LAYOUT_ACTIVITYEDITCHANNELNUMBERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_enter_report, LAYOUT_ACTIVITYEDITENTERREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_point_check, LAYOUT_ACTIVITYEDITPOINTCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enter_exit_list, LAYOUT_ACTIVITYENTEREXITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exit_settle, LAYOUT_ACTIVITYEXITSETTLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expense_reimbursement_details, LAYOUT_ACTIVITYEXPENSEREIMBURSEMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fix_part_details, LAYOUT_ACTIVITYFIXPARTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_to_do_home, LAYOUT_ACTIVITYMESSAGETODOHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_create_survey, LAYOUT_ACTIVITYNEWCREATESURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_operate_hand_details, LAYOUT_ACTIVITYOPERATEHANDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_process_task, LAYOUT_ACTIVITYPROCESSTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_replay, LAYOUT_ACTIVITYREPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_revise_password, LAYOUT_ACTIVITYREVISEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settlement_details, LAYOUT_ACTIVITYSETTLEMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settlement_record_details, LAYOUT_ACTIVITYSETTLEMENTRECORDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supplier_details, LAYOUT_ACTIVITYSUPPLIERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_survey_details, LAYOUT_ACTIVITYSURVEYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_to_do_process, LAYOUT_ACTIVITYTODOPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_track_replay, LAYOUT_ACTIVITYTRACKREPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_working_condition_info, LAYOUT_ACTIVITYWORKINGCONDITIONINFO);
    // activity_xrecyclerview maps to 54, the fourth id of the second block. SparseIntArray keeps
    // its own sorted order by key, so the order of these puts is irrelevant at runtime. Keeping
    // them in id order only makes them easy to check against the case labels.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xrecyclerview, LAYOUT_ACTIVITYXRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_repair_category_item, LAYOUT_ADDREPAIRCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_version_list, LAYOUT_APPVERSIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_repair_fee_item, LAYOUT_DEVICEREPAIRFEEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_repair_record_item, LAYOUT_DEVICEREPAIRRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_search_item, LAYOUT_DEVICESEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_search_layout, LAYOUT_DEVICESEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_update, LAYOUT_DIALOGAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_date_choose, LAYOUT_DIALOGDATECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_device_details, LAYOUT_DIALOGHOMEDEVICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list, LAYOUT_DIALOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_to_do_task_all_process, LAYOUT_DIALOGTODOTASKALLPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_two_button, LAYOUT_DIALOGTWOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alarm_image_video, LAYOUT_FRAGMENTALARMIMAGEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alarm_video, LAYOUT_FRAGMENTALARMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blank_page, LAYOUT_FRAGMENTBLANKPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_son_task_list, LAYOUT_FRAGMENTCHECKSONTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clouds_video, LAYOUT_FRAGMENTCLOUDSVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contract, LAYOUT_FRAGMENTCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contract_list, LAYOUT_FRAGMENTCONTRACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contract_simple_info, LAYOUT_FRAGMENTCONTRACTSIMPLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_manage, LAYOUT_FRAGMENTDEVICEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_map, LAYOUT_FRAGMENTDEVICEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_contract_home, LAYOUT_FRAGMENTPROJECTCONTRACTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_contract_home_info, LAYOUT_FRAGMENTPROJECTCONTRACTHOMEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terminal_video, LAYOUT_FRAGMENTTERMINALVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_to_do_process, LAYOUT_FRAGMENTTODOPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_to_do_task_details_edit, LAYOUT_FRAGMENTTODOTASKDETAILSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_xrecyclerview, LAYOUT_FRAGMENTXRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_image, LAYOUT_ITEMADDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alarm_image, LAYOUT_ITEMALARMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_update_version, LAYOUT_ITEMAPPUPDATEVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car_details_info, LAYOUT_ITEMCARDETAILSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel, LAYOUT_ITEMCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_check_description, LAYOUT_ITEMCHECKDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_check_son_task, LAYOUT_ITEMCHECKSONTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_check_task_list_part, LAYOUT_ITEMCHECKTASKLISTPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_check_task_part, LAYOUT_ITEMCHECKTASKPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city_word, LAYOUT_ITEMCITYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_client, LAYOUT_ITEMCLIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_client_contract, LAYOUT_ITEMCLIENTCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contract, LAYOUT_ITEMCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contract_back_money, LAYOUT_ITEMCONTRACTBACKMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contract_details, LAYOUT_ITEMCONTRACTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contract_details_bondsman, LAYOUT_ITEMCONTRACTDETAILSBONDSMAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contract_module, LAYOUT_ITEMCONTRACTMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contract_search, LAYOUT_ITEMCONTRACTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_record, LAYOUT_ITEMDAILYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_record_from_contract, LAYOUT_ITEMDAILYRECORDFROMCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_alarm, LAYOUT_ITEMDEVICEALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_check, LAYOUT_ITEMDEVICECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_check_new, LAYOUT_ITEMDEVICECHECKNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_details_check_info, LAYOUT_ITEMDEVICEDETAILSCHECKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_details_contract, LAYOUT_ITEMDEVICEDETAILSCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_details_working_condition, LAYOUT_ITEMDEVICEDETAILSWORKINGCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_enter_confirm, LAYOUT_ITEMDEVICEENTERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_enter_exit, LAYOUT_ITEMDEVICEENTEREXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_enter_exit_with_device, LAYOUT_ITEMDEVICEENTEREXITWITHDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_enter_leave_record, LAYOUT_ITEMDEVICEENTERLEAVERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_list, LAYOUT_ITEMDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_manage, LAYOUT_ITEMDEVICEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_manage_city_first_word, LAYOUT_ITEMDEVICEMANAGECITYFIRSTWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_manage_filter, LAYOUT_ITEMDEVICEMANAGEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_manage_filter_condition, LAYOUT_ITEMDEVICEMANAGEFILTERCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_manage_location, LAYOUT_ITEMDEVICEMANAGELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_manage_location_head, LAYOUT_ITEMDEVICEMANAGELOCATIONHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_manage_location_head_hot, LAYOUT_ITEMDEVICEMANAGELOCATIONHEADHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_related, LAYOUT_ITEMDEVICERELATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_track, LAYOUT_ITEMDEVICETRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_channel_number_name, LAYOUT_ITEMEDITCHANNELNUMBERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_enter_exit_approve_record, LAYOUT_ITEMENTEREXITAPPROVERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_expense_reimbursement, LAYOUT_ITEMEXPENSEREIMBURSEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_expense_reimbursement_history, LAYOUT_ITEMEXPENSEREIMBURSEMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fix_part_details, LAYOUT_ITEMFIXPARTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fix_record, LAYOUT_ITEMFIXRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fix_record_device, LAYOUT_ITEMFIXRECORDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_function, LAYOUT_ITEMHOMEFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_people_manage, LAYOUT_ITEMHOMEPEOPLEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_luo_zu_exit_settle_details, LAYOUT_ITEMLUOZUEXITSETTLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_luo_zu_settle_record, LAYOUT_ITEMLUOZUSETTLERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_operate_hand, LAYOUT_ITEMOPERATEHAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_point_check, LAYOUT_ITEMPOINTCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_point_check_handover, LAYOUT_ITEMPOINTCHECKHANDOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_contract, LAYOUT_ITEMPROJECTCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search, LAYOUT_ITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_address, LAYOUT_ITEMSEARCHADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_left_right_text, LAYOUT_ITEMSEARCHLEFTRIGHTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settle_details_device, LAYOUT_ITEMSETTLEDETAILSDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settlement, LAYOUT_ITEMSETTLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settlement_details, LAYOUT_ITEMSETTLEMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_supplier, LAYOUT_ITEMSUPPLIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_survey_record, LAYOUT_ITEMSURVEYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_survey_record_with_contract, LAYOUT_ITEMSURVEYRECORDWITHCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text, LAYOUT_ITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_to_do, LAYOUT_ITEMTODO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_to_do_details_text, LAYOUT_ITEMTODODETAILSTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_to_do_task, LAYOUT_ITEMTODOTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_to_do_task_all_process, LAYOUT_ITEMTODOTASKALLPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_to_do_task_details_edit, LAYOUT_ITEMTODOTASKDETAILSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_to_do_task_details_rent_clear, LAYOUT_ITEMTODOTASKDETAILSRENTCLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_to_do_task_details_rent_record, LAYOUT_ITEMTODOTASKDETAILSRENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_to_do_task_details_safe, LAYOUT_ITEMTODOTASKDETAILSSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_to_do_task_details_select, LAYOUT_ITEMTODOTASKDETAILSSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video, LAYOUT_ITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_device, LAYOUT_ITEMVIDEODEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_part, LAYOUT_ITEMVIDEOPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_working_condition_info, LAYOUT_ITEMWORKINGCONDITIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_alarm_marker, LAYOUT_LAYOUTALARMMARKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_contract_module_basic_info_left_right_text, LAYOUT_LAYOUTCONTRACTMODULEBASICINFOLEFTRIGHTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_device_details_working_condition_text, LAYOUT_LAYOUTDEVICEDETAILSWORKINGCONDITIONTEXT);
    // The pairing of layout_device_in_map_info with LAYOUT_LAYOUTDEVICEININFO (169) is what counts
    // at runtime. Case 169 checks the tag layout/layout_device_in_map_info_0 and does not use the
    // constant's name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_device_in_map_info, LAYOUT_LAYOUTDEVICEININFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_device_marker, LAYOUT_LAYOUTDEVICEMARKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_lease_settlement_choose_info, LAYOUT_LAYOUTLEASESETTLEMENTCHOOSEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_video, LAYOUT_LAYOUTNOVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_video_part, LAYOUT_LAYOUTNOVIDEOPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_operate_hand_details, LAYOUT_LAYOUTOPERATEHANDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_and_location, LAYOUT_LAYOUTSEARCHANDLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_track_info, LAYOUT_LAYOUTTRACKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_device_details_other, LAYOUT_POPDEVICEDETAILSOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_device_manage_filter, LAYOUT_POPDEVICEMANAGEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_device_manage_location, LAYOUT_POPDEVICEMANAGELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_item_user_setting, LAYOUT_POPITEMUSERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_search, LAYOUT_POPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_single_text_match_width, LAYOUT_POPSINGLETEXTMATCHWIDTH);
    // search_repair_record_layout maps to 183, and (183 - 1) / 50 = 3, so
    // internalGetViewDataBinding3 builds its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_repair_record_layout, LAYOUT_SEARCHREPAIRRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stub_contract_module_amount, LAYOUT_VIEWSTUBCONTRACTMODULEAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stub_contract_module_basic_info, LAYOUT_VIEWSTUBCONTRACTMODULEBASICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stub_contract_module_cost_bao_zu_ling_zu, LAYOUT_VIEWSTUBCONTRACTMODULECOSTBAOZULINGZU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stub_contract_module_cost_lease_with_sale, LAYOUT_VIEWSTUBCONTRACTMODULECOSTLEASEWITHSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stub_contract_module_cost_luo_zu, LAYOUT_VIEWSTUBCONTRACTMODULECOSTLUOZU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stub_contract_module_deadline, LAYOUT_VIEWSTUBCONTRACTMODULEDEADLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stub_contract_module_device_bao_zu_ling_zu, LAYOUT_VIEWSTUBCONTRACTMODULEDEVICEBAOZULINGZU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stub_contract_module_device_lease_with_sale, LAYOUT_VIEWSTUBCONTRACTMODULEDEVICELEASEWITHSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stub_contract_module_device_luo_zu, LAYOUT_VIEWSTUBCONTRACTMODULEDEVICELUOZU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stub_contract_module_part_a_info, LAYOUT_VIEWSTUBCONTRACTMODULEPARTAINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stub_contract_module_part_b_guarantor_info, LAYOUT_VIEWSTUBCONTRACTMODULEPARTBGUARANTORINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stub_contract_module_part_b_info, LAYOUT_VIEWSTUBCONTRACTMODULEPARTBINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stub_contract_module_project_info, LAYOUT_VIEWSTUBCONTRACTMODULEPROJECTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stub_contract_module_project_record, LAYOUT_VIEWSTUBCONTRACTMODULEPROJECTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stub_contract_module_sub_contract, LAYOUT_VIEWSTUBCONTRACTMODULESUBCONTRACT);
    // view_stub_device_derails_car_info_new maps to 199, and (199 - 1) / 50 = 3, so it is the
    // second-to-last id handled by the fourth helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stub_device_derails_car_info_new, LAYOUT_VIEWSTUBDEVICEDERAILSCARINFONEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stub_device_details_car_info, LAYOUT_VIEWSTUBDEVICEDETAILSCARINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stub_device_details_check, LAYOUT_VIEWSTUBDEVICEDETAILSCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stub_device_details_contract, LAYOUT_VIEWSTUBDEVICEDETAILSCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stub_device_details_earns, LAYOUT_VIEWSTUBDEVICEDETAILSEARNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stub_device_details_fix_info, LAYOUT_VIEWSTUBDEVICEDETAILSFIXINFO);
    // This is the last of 205 entries, which matches both the declared capacity and the 205 keys
    // of InnerLayoutIdLookup. Every layout id that getLayoutId can return therefore also has an
    // internal id here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stub_device_details_working_condition, LAYOUT_VIEWSTUBDEVICEDETAILSWORKINGCONDITION);
  }

  /**
   * Handles internal ids 1 to 50, the block where (id - 1) / 50 = 0. Each case accepts exactly one
   * tag string and constructs that layout's binding from the given view and component; any other
   * tag throws IllegalArgumentException. No case falls through, because each one ends in return or
   * throw. getDataBinder has already rejected a null tag, so this helper never sees one.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 1, the smallest internal id: (1 - 1) / 50 = 0. The return-or-throw shape means a wrong
      // tag can never slide into the next case.
      case LAYOUT_ACTIVITYABOUTUS: {
        if ("layout/activity_about_us_0".equals(tag)) {
          return new AboutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      // Id 2. A tag that belongs to another layout, such as the one expected for id 1, fails this
      // test and throws instead of being matched elsewhere.
      case LAYOUT_ACTIVITYACCOUNTINFO: {
        if ("layout/activity_account_info_0".equals(tag)) {
          return new UserBindDeviceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_info is invalid. Received: " + tag);
      }
      // Id 3: (3 - 1) / 50 = 0. The literal sits on the left of equals, so a tag that is not a
      // String simply fails the test and reaches the throw.
      case LAYOUT_ACTIVITYADDATTACHMENTSURVEY: {
        if ("layout/activity_add_attachment_survey_0".equals(tag)) {
          return new AttachmentFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_attachment_survey is invalid. Received: " + tag);
      }
      // Id 4. Which binding class a layout gets is decided only inside its case, so changing the
      // binding for activity_add_daily means editing this case.
      case LAYOUT_ACTIVITYADDDAILY: {
        if ("layout/activity_add_daily_0".equals(tag)) {
          return new ProjectReportBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_daily is invalid. Received: " + tag);
      }
      // Id 5 sits next to id 4 in the table, yet the two layouts take different tag strings and
      // construct different binding classes.
      case LAYOUT_ACTIVITYADDDAILYATTACHMENT: {
        if ("layout/activity_add_daily_attachment_0".equals(tag)) {
          return new AttachmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_daily_attachment is invalid. Received: " + tag);
      }
      // Id 6: (6 - 1) / 50 = 0. Every call constructs a new binding from the given view; nothing
      // is cached between calls.
      case LAYOUT_ACTIVITYADDEXITREPORT: {
        if ("layout/activity_add_exit_report_0".equals(tag)) {
          return new DeviceEnterExitEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_exit_report is invalid. Received: " + tag);
      }
      // Id 7. On a mismatch, the exception message names the layout and appends the received tag;
      // a non-String tag is printed through its toString.
      case LAYOUT_ACTIVITYADDREPAIRFEE: {
        if ("layout/activity_add_repair_fee_0".equals(tag)) {
          return new FeeCategoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_repair_fee is invalid. Received: " + tag);
      }
      // Id 8, reached when R.layout.activity_alarm_details is passed in, since the static block
      // pairs that id with 8.
      case LAYOUT_ACTIVITYALARMDETAILS: {
        if ("layout/activity_alarm_details_0".equals(tag)) {
          return new AlarmDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_alarm_details is invalid. Received: " + tag);
      }
      // Id 9: (9 - 1) / 50 = 0. The tag must match exactly, including the _0 suffix, or the call
      // throws.
      case LAYOUT_ACTIVITYAPPLYLEASESETTLEMENT: {
        if ("layout/activity_apply_lease_settlement_0".equals(tag)) {
          return new LeaseSettlementBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_lease_settlement is invalid. Received: " + tag);
      }
      // Id 10. The component object is passed on to the constructor unchanged and is not examined
      // here.
      case LAYOUT_ACTIVITYCARDETAILSINFO: {
        if ("layout/activity_car_details_info_0".equals(tag)) {
          return new CarInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_details_info is invalid. Received: " + tag);
      }
      // Id 11. The binding class name here does not follow the layout name, so only this case
      // tells which class activity_check_task_part produces.
      case LAYOUT_ACTIVITYCHECKTASKPART: {
        if ("layout/activity_check_task_part_0".equals(tag)) {
          return new FragmentCheckPlanBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_task_part is invalid. Received: " + tag);
      }
      // Id 12: (12 - 1) / 50 = 0. A successful tag match returns at once, so the throw below it
      // runs only on a mismatch.
      case LAYOUT_ACTIVITYCHOOSEADDRESS: {
        if ("layout/activity_choose_address_0".equals(tag)) {
          return new AddressSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_address is invalid. Received: " + tag);
      }
      // Id 13. The layout id was already translated to 13 by INTERNAL_LAYOUT_ID_LOOKUP before this
      // helper was called.
      case LAYOUT_ACTIVITYCLIENTDETAILS: {
        if ("layout/activity_client_details_0".equals(tag)) {
          return new ContractInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_client_details is invalid. Received: " + tag);
      }
      // Id 14: (14 - 1) / 50 = 0. activity_contract_details and activity_contract_list (id 15) get
      // different bindings despite the similar names.
      case LAYOUT_ACTIVITYCONTRACTDETAILS: {
        if ("layout/activity_contract_details_0".equals(tag)) {
          return new ListPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_contract_details is invalid. Received: " + tag);
      }
      // Id 15. Comparing case sensitively, a tag that differs only in letter case from the
      // expected string still throws.
      case LAYOUT_ACTIVITYCONTRACTLIST: {
        if ("layout/activity_contract_list_0".equals(tag)) {
          return new TabsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_contract_list is invalid. Received: " + tag);
      }
      // Id 16. This is one of the few layouts whose binding class name is built from the layout
      // name; the case is still what decides it.
      case LAYOUT_ACTIVITYCONTRACTMODULEDETAILS: {
        if ("layout/activity_contract_module_details_0".equals(tag)) {
          return new ActivityContractModuleDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_contract_module_details is invalid. Received: " + tag);
      }
      // Id 17: (17 - 1) / 50 = 0. Its binding differs from the daily-record item bindings used for
      // ids 104 and 105.
      case LAYOUT_ACTIVITYDAILYDETAILS: {
        if ("layout/activity_daily_details_0".equals(tag)) {
          return new DailyRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_daily_details is invalid. Received: " + tag);
      }
      // Id 18. Its tag string is shorter than most, but the exact-match rule is the same as for
      // every other case.
      case LAYOUT_ACTIVITYDESCRIPTION: {
        if ("layout/activity_description_0".equals(tag)) {
          return new PointCheckDescriptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_description is invalid. Received: " + tag);
      }
      // Id 19: (19 - 1) / 50 = 0. The helper uses the tag object it was given and does not read
      // the view's tag again.
      case LAYOUT_ACTIVITYDEVICEALARMLIST: {
        if ("layout/activity_device_alarm_list_0".equals(tag)) {
          return new TabLayoutFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_alarm_list is invalid. Received: " + tag);
      }
      // Id 20. DeviceDetailBinding here and DeviceDetailBinding2 at id 48 belong to different
      // layouts; numbered class names do not follow the ids.
      case LAYOUT_ACTIVITYDEVICEDETAILS: {
        if ("layout/activity_device_details_0".equals(tag)) {
          return new DeviceDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_details is invalid. Received: " + tag);
      }
      // Id 21: (21 - 1) / 50 = 0. A mismatch for this id throws with a message naming
      // activity_device_enter_confirm.
      case LAYOUT_ACTIVITYDEVICEENTERCONFIRM: {
        if ("layout/activity_device_enter_confirm_0".equals(tag)) {
          return new ApplyInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_enter_confirm is invalid. Received: " + tag);
      }
      // Id 22, paired in the static block with R.layout.activity_device_map. It is distinct from
      // fragment_device_map, which has id 76.
      case LAYOUT_ACTIVITYDEVICEMAP: {
        if ("layout/activity_device_map_0".equals(tag)) {
          return new DeviceMapBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_map is invalid. Received: " + tag);
      }
      // Id 23: (23 - 1) / 50 = 0. A new binding is constructed every time this case matches.
      case LAYOUT_ACTIVITYDEVICERELATED: {
        if ("layout/activity_device_related_0".equals(tag)) {
          return new BindInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_related is invalid. Received: " + tag);
      }
      // Id 24. A create screen and the record list at id 25 each have their own tag string and
      // their own binding class.
      case LAYOUT_ACTIVITYDEVICEREPAIRCREATE: {
        if ("layout/activity_device_repair_create_0".equals(tag)) {
          return new RepairRecordDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_repair_create is invalid. Received: " + tag);
      }
      // Id 25: (25 - 1) / 50 = 0, the midpoint of the first block.
      case LAYOUT_ACTIVITYDEVICEREPAIRRECORD: {
        if ("layout/activity_device_repair_record_0".equals(tag)) {
          return new RepairListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_repair_record is invalid. Received: " + tag);
      }
      // Id 26. activity_device_search must carry its own tag, which is distinct from
      // device_search_layout at id 60.
      case LAYOUT_ACTIVITYDEVICESEARCH: {
        if ("layout/activity_device_search_0".equals(tag)) {
          return new DeviceSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_search is invalid. Received: " + tag);
      }
      // Id 27: (27 - 1) / 50 = 0. Wrong tags end in IllegalArgumentException, never in a null
      // return.
      case LAYOUT_ACTIVITYDEVICESTATUS: {
        if ("layout/activity_device_status_0".equals(tag)) {
          return new DeviceEnterLeaveDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_status is invalid. Received: " + tag);
      }
      // Id 28. This is the device track screen; activity_track_replay at id 51 lies in the next
      // block and the next helper.
      case LAYOUT_ACTIVITYDEVICETRACK: {
        if ("layout/activity_device_track_0".equals(tag)) {
          return new TrackDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_track is invalid. Received: " + tag);
      }
      // Id 29: (29 - 1) / 50 = 0. The expected tag carries the full resource name,
      // activity_device_video_monitoring.
      case LAYOUT_ACTIVITYDEVICEVIDEOMONITORING: {
        if ("layout/activity_device_video_monitoring_0".equals(tag)) {
          return new VideoChannelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_video_monitoring is invalid. Received: " + tag);
      }
      // Id 30. Its item layout, item_edit_channel_number_name, has id 126 and is built in
      // internalGetViewDataBinding2.
      case LAYOUT_ACTIVITYEDITCHANNELNUMBERNAME: {
        if ("layout/activity_edit_channel_number_name_0".equals(tag)) {
          return new RecyclerConfirmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_channel_number_name is invalid. Received: " + tag);
      }
      // Id 31: (31 - 1) / 50 = 0. The enter-report editor is separate from the exit-report one at
      // id 6.
      case LAYOUT_ACTIVITYEDITENTERREPORT: {
        if ("layout/activity_edit_enter_report_0".equals(tag)) {
          return new DeviceEnterExitBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_enter_report is invalid. Received: " + tag);
      }
      // Id 32. A match produces the binding; any other tag produces an exception that quotes the
      // tag.
      case LAYOUT_ACTIVITYEDITPOINTCHECK: {
        if ("layout/activity_edit_point_check_0".equals(tag)) {
          return new PointCheckDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_point_check is invalid. Received: " + tag);
      }
      // Id 33: (33 - 1) / 50 = 0. activity_enter_exit_list has one tag string only, ending in _0.
      case LAYOUT_ACTIVITYENTEREXITLIST: {
        if ("layout/activity_enter_exit_list_0".equals(tag)) {
          return new TabViewPagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_enter_exit_list is invalid. Received: " + tag);
      }
      // Id 34. A null tag can't reach this check, because getDataBinder throws before dispatching.
      case LAYOUT_ACTIVITYEXITSETTLE: {
        if ("layout/activity_exit_settle_0".equals(tag)) {
          return new SettleRecordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_exit_settle is invalid. Received: " + tag);
      }
      // Id 35: (35 - 1) / 50 = 0. The binding chosen here also differs from those for ids 128 and
      // 129, though the class names look related.
      case LAYOUT_ACTIVITYEXPENSEREIMBURSEMENTDETAILS: {
        if ("layout/activity_expense_reimbursement_details_0".equals(tag)) {
          return new ExpenseReimbursementItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_expense_reimbursement_details is invalid. Received: " + tag);
      }
      // Id 36. CheckPlanPartBinding3 is built here, while the plain and 2 variants belong to ids
      // 92 and 93.
      case LAYOUT_ACTIVITYFIXPARTDETAILS: {
        if ("layout/activity_fix_part_details_0".equals(tag)) {
          return new CheckPlanPartBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_fix_part_details is invalid. Received: " + tag);
      }
      // Id 37: (37 - 1) / 50 = 0, the worked example for the login layout in the dispatch.
      case LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new LoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Id 38. activity_main is matched by its tag exactly like every other layout; it gets no
      // special treatment.
      case LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new MainTabsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // Id 39: (39 - 1) / 50 = 0. It constructs TabPagerBindingImpl2, while id 43 constructs
      // TabPagerBindingImpl.
      case LAYOUT_ACTIVITYMESSAGETODOHOME: {
        if ("layout/activity_message_to_do_home_0".equals(tag)) {
          return new TabPagerBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_to_do_home is invalid. Received: " + tag);
      }
      // Id 40. The tag must be the one written for activity_new_create_survey and no other.
      case LAYOUT_ACTIVITYNEWCREATESURVEY: {
        if ("layout/activity_new_create_survey_0".equals(tag)) {
          return new SurveyCreateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_create_survey is invalid. Received: " + tag);
      }
      // Id 41: (41 - 1) / 50 = 0. The item layout item_operate_hand has id 138 and is handled by
      // the third helper.
      case LAYOUT_ACTIVITYOPERATEHANDDETAILS: {
        if ("layout/activity_operate_hand_details_0".equals(tag)) {
          return new DeviceOperateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_operate_hand_details is invalid. Received: " + tag);
      }
      // Id 42. Nothing in the code links this binding class to the layout except this case.
      case LAYOUT_ACTIVITYPROCESSTASK: {
        if ("layout/activity_process_task_0".equals(tag)) {
          return new ActivityProcessTaskBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_process_task is invalid. Received: " + tag);
      }
      // Id 43: (43 - 1) / 50 = 0. This is the counterpart of id 39 in the choice of TabPager
      // binding class.
      case LAYOUT_ACTIVITYREPLAY: {
        if ("layout/activity_replay_0".equals(tag)) {
          return new TabPagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_replay is invalid. Received: " + tag);
      }
      // Id 44. Each successful match returns a new object, so callers own the binding they
      // receive.
      case LAYOUT_ACTIVITYREVISEPASSWORD: {
        if ("layout/activity_revise_password_0".equals(tag)) {
          return new ChangePasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_revise_password is invalid. Received: " + tag);
      }
      // Id 45: (45 - 1) / 50 = 0. It differs from activity_settlement_record_details at id 46 in
      // both its tag and its class.
      case LAYOUT_ACTIVITYSETTLEMENTDETAILS: {
        if ("layout/activity_settlement_details_0".equals(tag)) {
          return new CollectMoneyPlanBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_settlement_details is invalid. Received: " + tag);
      }
      // Id 46. SettlementDetailBinding is built here, and SettlementDetailBindingImpl belongs to
      // id 171.
      case LAYOUT_ACTIVITYSETTLEMENTRECORDDETAILS: {
        if ("layout/activity_settlement_record_details_0".equals(tag)) {
          return new SettlementDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_settlement_record_details is invalid. Received: " + tag);
      }
      // Id 47: (47 - 1) / 50 = 0. The splash layout is checked against its tag like every other
      // layout.
      case LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new RootLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      // Id 48. This is the second DeviceDetail-named class, and it serves the supplier details
      // layout, not device details.
      case LAYOUT_ACTIVITYSUPPLIERDETAILS: {
        if ("layout/activity_supplier_details_0".equals(tag)) {
          return new DeviceDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_supplier_details is invalid. Received: " + tag);
      }
      // Id 49: (49 - 1) / 50 = 0, the second-to-last id of the first block.
      case LAYOUT_ACTIVITYSURVEYDETAILS: {
        if ("layout/activity_survey_details_0".equals(tag)) {
          return new SurveyRecordDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_survey_details is invalid. Received: " + tag);
      }
      // Id 50, the last id of the first block: (50 - 1) / 50 = 0. Id 51 moves to the next helper.
      case LAYOUT_ACTIVITYTODOPROCESS: {
        if ("layout/activity_to_do_process_0".equals(tag)) {
          return new ProgressContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_to_do_process is invalid. Received: " + tag);
      }
    }
    // This line is reached only for an id outside the cases above. Given the routing in
    // getDataBinder, that would need an id from 1 to 50 without a case, and all 50 currently have
    // one.
    return null;
  }

  /**
   * Handles internal ids 51 to 100, where (id - 1) / 50 = 1. Its cases follow the same
   * tag-then-construct pattern as the first helper, and a mismatch throws.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 51, the first of this block: (51 - 1) / 50 = 1. It is the track replay screen, which is
      // separate from id 28.
      case LAYOUT_ACTIVITYTRACKREPLAY: {
        if ("layout/activity_track_replay_0".equals(tag)) {
          return new TrackViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_track_replay is invalid. Received: " + tag);
      }
      // Id 52. A tag that is not exactly the expected one ends in IllegalArgumentException.
      case LAYOUT_ACTIVITYVIDEOPLAY: {
        if ("layout/activity_video_play_0".equals(tag)) {
          return new VideoBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
      }
      // Id 53: (53 - 1) / 50 = 1. WorkingConditionBinding is built here, and its Impl variant
      // belongs to id 205.
      case LAYOUT_ACTIVITYWORKINGCONDITIONINFO: {
        if ("layout/activity_working_condition_info_0".equals(tag)) {
          return new WorkingConditionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_working_condition_info is invalid. Received: " + tag);
      }
      // Id 54. It constructs TitleRecyclerBinding, while id 56 constructs TitleRecyclerBinding3.
      case LAYOUT_ACTIVITYXRECYCLERVIEW: {
        if ("layout/activity_xrecyclerview_0".equals(tag)) {
          return new TitleRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_xrecyclerview is invalid. Received: " + tag);
      }
      // Id 55: (55 - 1) / 50 = 1. This is the first of the plain item layouts without an activity_
      // prefix.
      case LAYOUT_ADDREPAIRCATEGORYITEM: {
        if ("layout/add_repair_category_item_0".equals(tag)) {
          return new SwipeMenuItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for add_repair_category_item is invalid. Received: " + tag);
      }
      // Id 56. The list at id 56 and the version item at id 88 take separate bindings.
      case LAYOUT_APPVERSIONLIST: {
        if ("layout/app_version_list_0".equals(tag)) {
          return new TitleRecyclerBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_version_list is invalid. Received: " + tag);
      }
      // Id 57: (57 - 1) / 50 = 1. The literal-first equals means a non-String tag never matches.
      case LAYOUT_DEVICEREPAIRFEEITEM: {
        if ("layout/device_repair_fee_item_0".equals(tag)) {
          return new FeeItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for device_repair_fee_item is invalid. Received: " + tag);
      }
      // Id 58. A new binding is constructed for each call, for example once per list row that is
      // inflated.
      case LAYOUT_DEVICEREPAIRRECORDITEM: {
        if ("layout/device_repair_record_item_0".equals(tag)) {
          return new RepairRecordBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for device_repair_record_item is invalid. Received: " + tag);
      }
      // Id 59: (59 - 1) / 50 = 1. device_search_item and item_search (id 142) are two distinct
      // layouts with distinct bindings.
      case LAYOUT_DEVICESEARCHITEM: {
        if ("layout/device_search_item_0".equals(tag)) {
          return new SearchDeviceItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for device_search_item is invalid. Received: " + tag);
      }
      // Id 60. The message thrown on a mismatch names device_search_layout.
      case LAYOUT_DEVICESEARCHLAYOUT: {
        if ("layout/device_search_layout_0".equals(tag)) {
          return new SearchResultBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for device_search_layout is invalid. Received: " + tag);
      }
      // Id 61: (61 - 1) / 50 = 1. AppVersionBinding2 is built here, and AppVersionBinding4 belongs
      // to id 88.
      case LAYOUT_DIALOGAPPUPDATE: {
        if ("layout/dialog_app_update_0".equals(tag)) {
          return new AppVersionBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_app_update is invalid. Received: " + tag);
      }
      // Id 62. The date dialog's root must carry its own tag string, with the _0 suffix.
      case LAYOUT_DIALOGDATECHOOSE: {
        if ("layout/dialog_date_choose_0".equals(tag)) {
          return new DatePickerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_date_choose is invalid. Received: " + tag);
      }
      // Id 63: (63 - 1) / 50 = 1. The class name here comes from a different naming than the
      // layout, so this case is the only reference for it.
      case LAYOUT_DIALOGHOMEDEVICEDETAILS: {
        if ("layout/dialog_home_device_details_0".equals(tag)) {
          return new CarWorkConditionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_device_details is invalid. Received: " + tag);
      }
      // Id 64. dialog_list is handled here; dialog_to_do_task_all_process is id 65.
      case LAYOUT_DIALOGLIST: {
        if ("layout/dialog_list_0".equals(tag)) {
          return new SearchListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_list is invalid. Received: " + tag);
      }
      // Id 65: (65 - 1) / 50 = 1. Its row layout, item_to_do_task_all_process, has id 156.
      case LAYOUT_DIALOGTODOTASKALLPROCESS: {
        if ("layout/dialog_to_do_task_all_process_0".equals(tag)) {
          return new ListDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_to_do_task_all_process is invalid. Received: " + tag);
      }
      // Id 66. The two-button dialog is matched by its exact tag only.
      case LAYOUT_DIALOGTWOBUTTON: {
        if ("layout/dialog_two_button_0".equals(tag)) {
          return new TitleContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_two_button is invalid. Received: " + tag);
      }
      // Id 67: (67 - 1) / 50 = 1. The alarm image/video fragment is separate from the alarm video
      // fragment at id 68.
      case LAYOUT_FRAGMENTALARMIMAGEVIDEO: {
        if ("layout/fragment_alarm_image_video_0".equals(tag)) {
          return new ConstraintRootBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alarm_image_video is invalid. Received: " + tag);
      }
      // Id 68. A mismatch throws and does not try the id 67 tag.
      case LAYOUT_FRAGMENTALARMVIDEO: {
        if ("layout/fragment_alarm_video_0".equals(tag)) {
          return new BottomListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alarm_video is invalid. Received: " + tag);
      }
      // Id 69: (69 - 1) / 50 = 1. Even the blank page layout goes through the same tag check.
      case LAYOUT_FRAGMENTBLANKPAGE: {
        if ("layout/fragment_blank_page_0".equals(tag)) {
          return new NoPermissionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blank_page is invalid. Received: " + tag);
      }
      // Id 70. RecyclerContentBinding is built here, and RecyclerContentBinding2 belongs to id 85.
      case LAYOUT_FRAGMENTCHECKSONTASKLIST: {
        if ("layout/fragment_check_son_task_list_0".equals(tag)) {
          return new RecyclerContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_son_task_list is invalid. Received: " + tag);
      }
      // Id 71: (71 - 1) / 50 = 1. The clouds video fragment and the terminal video fragment (id
      // 82) get different bindings.
      case LAYOUT_FRAGMENTCLOUDSVIDEO: {
        if ("layout/fragment_clouds_video_0".equals(tag)) {
          return new VideoPlaybackBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clouds_video is invalid. Received: " + tag);
      }
      // Id 72. fragment_contract is distinct from fragment_contract_list at id 73.
      case LAYOUT_FRAGMENTCONTRACT: {
        if ("layout/fragment_contract_0".equals(tag)) {
          return new TabListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contract is invalid. Received: " + tag);
      }
      // Id 73: (73 - 1) / 50 = 1. ContentListBinding2 is built here, while ContentListBinding3
      // belongs to id 177.
      case LAYOUT_FRAGMENTCONTRACTLIST: {
        if ("layout/fragment_contract_list_0".equals(tag)) {
          return new ContentListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contract_list is invalid. Received: " + tag);
      }
      // Id 74. ContractAmountBinding3 is built here; plain ContractAmountBinding is id 81 and the
      // Impl is id 184.
      case LAYOUT_FRAGMENTCONTRACTSIMPLEINFO: {
        if ("layout/fragment_contract_simple_info_0".equals(tag)) {
          return new ContractAmountBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contract_simple_info is invalid. Received: " + tag);
      }
      // Id 75: (75 - 1) / 50 = 1, the midpoint of the second block.
      case LAYOUT_FRAGMENTDEVICEMANAGE: {
        if ("layout/fragment_device_manage_0".equals(tag)) {
          return new DeviceListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_manage is invalid. Received: " + tag);
      }
      // Id 76. fragment_device_map is separate from activity_device_map at id 22.
      case LAYOUT_FRAGMENTDEVICEMAP: {
        if ("layout/fragment_device_map_0".equals(tag)) {
          return new MapAlarmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_map is invalid. Received: " + tag);
      }
      // Id 77: (77 - 1) / 50 = 1. The home fragment's tag must match exactly.
      case LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new HomeFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      // Id 78. This is one of the few cases whose class name echoes the layout name.
      case LAYOUT_FRAGMENTMESSAGE: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      // Id 79: (79 - 1) / 50 = 1. A mismatch throws with a message naming fragment_mine.
      case LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new MineDevicesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      // Id 80. The project-contract home and its info layout (id 81) are kept apart by their tags.
      case LAYOUT_FRAGMENTPROJECTCONTRACTHOME: {
        if ("layout/fragment_project_contract_home_0".equals(tag)) {
          return new ContractPagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_project_contract_home is invalid. Received: " + tag);
      }
      // Id 81: (81 - 1) / 50 = 1. It constructs the plain ContractAmountBinding.
      case LAYOUT_FRAGMENTPROJECTCONTRACTHOMEINFO: {
        if ("layout/fragment_project_contract_home_info_0".equals(tag)) {
          return new ContractAmountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_project_contract_home_info is invalid. Received: " + tag);
      }
      // Id 82. The terminal video fragment is checked exactly like the clouds video fragment at id
      // 71.
      case LAYOUT_FRAGMENTTERMINALVIDEO: {
        if ("layout/fragment_terminal_video_0".equals(tag)) {
          return new VideoDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_terminal_video is invalid. Received: " + tag);
      }
      // Id 83: (83 - 1) / 50 = 1. fragment_to_do_process is distinct from activity_to_do_process
      // at id 50.
      case LAYOUT_FRAGMENTTODOPROCESS: {
        if ("layout/fragment_to_do_process_0".equals(tag)) {
          return new TaskStepBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_to_do_process is invalid. Received: " + tag);
      }
      // Id 84. The edit fragment and its item layout (id 157) take different bindings.
      case LAYOUT_FRAGMENTTODOTASKDETAILSEDIT: {
        if ("layout/fragment_to_do_task_details_edit_0".equals(tag)) {
          return new ToDoTaskInfoFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_to_do_task_details_edit is invalid. Received: " + tag);
      }
      // Id 85: (85 - 1) / 50 = 1. The second RecyclerContent binding class is built here.
      case LAYOUT_FRAGMENTXRECYCLERVIEW: {
        if ("layout/fragment_xrecyclerview_0".equals(tag)) {
          return new RecyclerContentBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_xrecyclerview is invalid. Received: " + tag);
      }
      // Id 86. The add-image item is matched by its tag and constructed once per call.
      case LAYOUT_ITEMADDIMAGE: {
        if ("layout/item_add_image_0".equals(tag)) {
          return new AddImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_add_image is invalid. Received: " + tag);
      }
      // Id 87: (87 - 1) / 50 = 1. The alarm image item uses a numbered binding class.
      case LAYOUT_ITEMALARMIMAGE: {
        if ("layout/item_alarm_image_0".equals(tag)) {
          return new AlarmPicVideoItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_alarm_image is invalid. Received: " + tag);
      }
      // Id 88. AppVersionBinding4 is built here; compare id 61.
      case LAYOUT_ITEMAPPUPDATEVERSION: {
        if ("layout/item_app_update_version_0".equals(tag)) {
          return new AppVersionBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_app_update_version is invalid. Received: " + tag);
      }
      // Id 89: (89 - 1) / 50 = 1. It is one of several LeftAndRightText-named bindings, and each
      // one is tied to a single layout.
      case LAYOUT_ITEMCARDETAILSINFO: {
        if ("layout/item_car_details_info_0".equals(tag)) {
          return new LeftAndRightTextBindingImpl3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_car_details_info is invalid. Received: " + tag);
      }
      // Id 90. VideoChannelItemBinding4 is built here, and VideoChannelItemBinding2 belongs to id
      // 126.
      case LAYOUT_ITEMCHANNEL: {
        if ("layout/item_channel_0".equals(tag)) {
          return new VideoChannelItemBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_channel is invalid. Received: " + tag);
      }
      // Id 91: (91 - 1) / 50 = 1. It constructs LeftAndRightTextBinding6.
      case LAYOUT_ITEMCHECKDESCRIPTION: {
        if ("layout/item_check_description_0".equals(tag)) {
          return new LeftAndRightTextBinding6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_check_description is invalid. Received: " + tag);
      }
      // Id 92. It constructs the plain CheckPlanPartBinding; the 2 variant is id 93.
      case LAYOUT_ITEMCHECKSONTASK: {
        if ("layout/item_check_son_task_0".equals(tag)) {
          return new CheckPlanPartBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_check_son_task is invalid. Received: " + tag);
      }
      // Id 93: (93 - 1) / 50 = 1. The list-part item is separate from the task-part item at id 94.
      case LAYOUT_ITEMCHECKTASKLISTPART: {
        if ("layout/item_check_task_list_part_0".equals(tag)) {
          return new CheckPlanPartBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_check_task_list_part is invalid. Received: " + tag);
      }
      // Id 94. A mismatch throws naming item_check_task_part.
      case LAYOUT_ITEMCHECKTASKPART: {
        if ("layout/item_check_task_part_0".equals(tag)) {
          return new CheckPlanPartItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_check_task_part is invalid. Received: " + tag);
      }
      // Id 95: (95 - 1) / 50 = 1. The city word item has its own tag string.
      case LAYOUT_ITEMCITYWORD: {
        if ("layout/item_city_word_0".equals(tag)) {
          return new TextItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_city_word is invalid. Received: " + tag);
      }
      // Id 96. The client item and the client contract item (id 97) get different bindings.
      case LAYOUT_ITEMCLIENT: {
        if ("layout/item_client_0".equals(tag)) {
          return new ClientItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_client is invalid. Received: " + tag);
      }
      // Id 97: (97 - 1) / 50 = 1. It constructs the plain LeftAndRightTextBinding.
      case LAYOUT_ITEMCLIENTCONTRACT: {
        if ("layout/item_client_contract_0".equals(tag)) {
          return new LeftAndRightTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_client_contract is invalid. Received: " + tag);
      }
      // Id 98. item_contract is distinct from item_contract_back_money at id 99.
      case LAYOUT_ITEMCONTRACT: {
        if ("layout/item_contract_0".equals(tag)) {
          return new ContractHomeItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_contract is invalid. Received: " + tag);
      }
      // Id 99: (99 - 1) / 50 = 1, the second-to-last id of this block.
      case LAYOUT_ITEMCONTRACTBACKMONEY: {
        if ("layout/item_contract_back_money_0".equals(tag)) {
          return new BackMoneyPlanItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_contract_back_money is invalid. Received: " + tag);
      }
      // Id 100, the last id of the second block: (100 - 1) / 50 = 1.
      case LAYOUT_ITEMCONTRACTDETAILS: {
        if ("layout/item_contract_details_0".equals(tag)) {
          return new ContractCustomBuildItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_contract_details is invalid. Received: " + tag);
      }
    }
    // Reached only for an id from 51 to 100 that has no case; all 50 ids currently have one.
    return null;
  }

  /**
   * Handles internal ids 101 to 150, where (id - 1) / 50 = 2. It uses the same pattern as the
   * other helpers: exact tag match, then construction, otherwise an IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 101, the first of this block: (101 - 1) / 50 = 2. It constructs
      // LeftAndRightTextBinding4.
      case LAYOUT_ITEMCONTRACTDETAILSBONDSMAN: {
        if ("layout/item_contract_details_bondsman_0".equals(tag)) {
          return new LeftAndRightTextBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_contract_details_bondsman is invalid. Received: " + tag);
      }
      // Id 102. The contract module item is checked against its own tag.
      case LAYOUT_ITEMCONTRACTMODULE: {
        if ("layout/item_contract_module_0".equals(tag)) {
          return new ContractModuleItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_contract_module is invalid. Received: " + tag);
      }
      // Id 103: (103 - 1) / 50 = 2. The contract search item uses a numbered class name.
      case LAYOUT_ITEMCONTRACTSEARCH: {
        if ("layout/item_contract_search_0".equals(tag)) {
          return new ContractSearchItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_contract_search is invalid. Received: " + tag);
      }
      // Id 104. DailyRecordItemBinding3 is built here, and the plain class belongs to id 105.
      case LAYOUT_ITEMDAILYRECORD: {
        if ("layout/item_daily_record_0".equals(tag)) {
          return new DailyRecordItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_daily_record is invalid. Received: " + tag);
      }
      // Id 105: (105 - 1) / 50 = 2. The from-contract variant of the daily record item is handled
      // here.
      case LAYOUT_ITEMDAILYRECORDFROMCONTRACT: {
        if ("layout/item_daily_record_from_contract_0".equals(tag)) {
          return new DailyRecordItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_daily_record_from_contract is invalid. Received: " + tag);
      }
      // Id 106. AlarmItemBinding2 is built here, while AlarmItemBindingImpl belongs to id 166.
      case LAYOUT_ITEMDEVICEALARM: {
        if ("layout/item_device_alarm_0".equals(tag)) {
          return new AlarmItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_device_alarm is invalid. Received: " + tag);
      }
      // Id 107: (107 - 1) / 50 = 2. item_device_check and item_device_check_new (id 108) are
      // separate layouts.
      case LAYOUT_ITEMDEVICECHECK: {
        if ("layout/item_device_check_0".equals(tag)) {
          return new CheckDeviceItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_device_check is invalid. Received: " + tag);
      }
      // Id 108. A mismatch throws naming item_device_check_new.
      case LAYOUT_ITEMDEVICECHECKNEW: {
        if ("layout/item_device_check_new_0".equals(tag)) {
          return new CheckPlanItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_device_check_new is invalid. Received: " + tag);
      }
      // Id 109: (109 - 1) / 50 = 2. The check-info item on device details has its own tag string.
      case LAYOUT_ITEMDEVICEDETAILSCHECKINFO: {
        if ("layout/item_device_details_check_info_0".equals(tag)) {
          return new DeviceCheckBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_device_details_check_info is invalid. Received: " + tag);
      }
      // Id 110. The device-details contract item and the contract view stub (id 202) get different
      // bindings.
      case LAYOUT_ITEMDEVICEDETAILSCONTRACT: {
        if ("layout/item_device_details_contract_0".equals(tag)) {
          return new ContractHistoryItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_device_details_contract is invalid. Received: " + tag);
      }
      // Id 111: (111 - 1) / 50 = 2. The working-condition item here is distinct from id 165 and id
      // 205.
      case LAYOUT_ITEMDEVICEDETAILSWORKINGCONDITION: {
        if ("layout/item_device_details_working_condition_0".equals(tag)) {
          return new DeviceWorkingConditionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_device_details_working_condition is invalid. Received: " + tag);
      }
      // Id 112. The item class name echoes the layout; the case still decides it.
      case LAYOUT_ITEMDEVICEENTERCONFIRM: {
        if ("layout/item_device_enter_confirm_0".equals(tag)) {
          return new ItemDeviceEnterConfirmBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_device_enter_confirm is invalid. Received: " + tag);
      }
      // Id 113: (113 - 1) / 50 = 2. item_device_enter_exit is distinct from the with-device
      // variant at id 114.
      case LAYOUT_ITEMDEVICEENTEREXIT: {
        if ("layout/item_device_enter_exit_0".equals(tag)) {
          return new DeviceEnterExitItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_device_enter_exit is invalid. Received: " + tag);
      }
      // Id 114. A new binding is constructed each time this tag matches.
      case LAYOUT_ITEMDEVICEENTEREXITWITHDEVICE: {
        if ("layout/item_device_enter_exit_with_device_0".equals(tag)) {
          return new DeviceEnterExitListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_device_enter_exit_with_device is invalid. Received: " + tag);
      }
      // Id 115: (115 - 1) / 50 = 2. ContractModuleDeviceEnterLeaveItemBindingImpl2 is built here,
      // and the non-2 Impl belongs to id 192.
      case LAYOUT_ITEMDEVICEENTERLEAVERECORD: {
        if ("layout/item_device_enter_leave_record_0".equals(tag)) {
          return new ContractModuleDeviceEnterLeaveItemBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_device_enter_leave_record is invalid. Received: " + tag);
      }
      // Id 116. It constructs DeviceItemBinding5; the 7 variant belongs to id 117.
      case LAYOUT_ITEMDEVICELIST: {
        if ("layout/item_device_list_0".equals(tag)) {
          return new DeviceItemBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_device_list is invalid. Received: " + tag);
      }
      // Id 117: (117 - 1) / 50 = 2. The device manage item takes DeviceItemBinding7.
      case LAYOUT_ITEMDEVICEMANAGE: {
        if ("layout/item_device_manage_0".equals(tag)) {
          return new DeviceItemBinding7(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_device_manage is invalid. Received: " + tag);
      }
      // Id 118. The city first-word header takes the title text binding.
      case LAYOUT_ITEMDEVICEMANAGECITYFIRSTWORD: {
        if ("layout/item_device_manage_city_first_word_0".equals(tag)) {
          return new TitleTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_device_manage_city_first_word is invalid. Received: " + tag);
      }
      // Id 119: (119 - 1) / 50 = 2. The filter item and its condition item (id 120) are separate.
      case LAYOUT_ITEMDEVICEMANAGEFILTER: {
        if ("layout/item_device_manage_filter_0".equals(tag)) {
          return new DeviceConditionBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_device_manage_filter is invalid. Received: " + tag);
      }
      // Id 120. A mismatch throws naming item_device_manage_filter_condition.
      case LAYOUT_ITEMDEVICEMANAGEFILTERCONDITION: {
        if ("layout/item_device_manage_filter_condition_0".equals(tag)) {
          return new DeviceConditionItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_device_manage_filter_condition is invalid. Received: " + tag);
      }
      // Id 121: (121 - 1) / 50 = 2. It constructs CityInfoItemBinding2; the 4 variant belongs to
      // id 123.
      case LAYOUT_ITEMDEVICEMANAGELOCATION: {
        if ("layout/item_device_manage_location_0".equals(tag)) {
          return new CityInfoItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_device_manage_location is invalid. Received: " + tag);
      }
      // Id 122. The location head item takes a binding named after hot cities, while the head_hot
      // layout (id 123) takes a CityInfo one.
      case LAYOUT_ITEMDEVICEMANAGELOCATIONHEAD: {
        if ("layout/item_device_manage_location_head_0".equals(tag)) {
          return new HotCityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_device_manage_location_head is invalid. Received: " + tag);
      }
      // Id 123: (123 - 1) / 50 = 2. It constructs CityInfoItemBinding4.
      case LAYOUT_ITEMDEVICEMANAGELOCATIONHEADHOT: {
        if ("layout/item_device_manage_location_head_hot_0".equals(tag)) {
          return new CityInfoItemBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_device_manage_location_head_hot is invalid. Received: " + tag);
      }
      // Id 124. It constructs the plain LeftAndRightTextBindingImpl.
      case LAYOUT_ITEMDEVICERELATED: {
        if ("layout/item_device_related_0".equals(tag)) {
          return new LeftAndRightTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_device_related is invalid. Received: " + tag);
      }
      // Id 125: (125 - 1) / 50 = 2, the midpoint of the third block.
      case LAYOUT_ITEMDEVICETRACK: {
        if ("layout/item_device_track_0".equals(tag)) {
          return new DeviceTrackTimeItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_device_track is invalid. Received: " + tag);
      }
      // Id 126. VideoChannelItemBinding2 is built here; compare id 90.
      case LAYOUT_ITEMEDITCHANNELNUMBERNAME: {
        if ("layout/item_edit_channel_number_name_0".equals(tag)) {
          return new VideoChannelItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_channel_number_name is invalid. Received: " + tag);
      }
      // Id 127: (127 - 1) / 50 = 2. The approve-record item has its own tag.
      case LAYOUT_ITEMENTEREXITAPPROVERECORD: {
        if ("layout/item_enter_exit_approve_record_0".equals(tag)) {
          return new RecordItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_enter_exit_approve_record is invalid. Received: " + tag);
      }
      // Id 128. It constructs ExpenseReimbursementItemBindingImpl; the history item at id 129
      // takes the 5 variant.
      case LAYOUT_ITEMEXPENSEREIMBURSEMENT: {
        if ("layout/item_expense_reimbursement_0".equals(tag)) {
          return new ExpenseReimbursementItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_expense_reimbursement is invalid. Received: " + tag);
      }
      // Id 129: (129 - 1) / 50 = 2. The history variant of the expense item is handled here.
      case LAYOUT_ITEMEXPENSEREIMBURSEMENTHISTORY: {
        if ("layout/item_expense_reimbursement_history_0".equals(tag)) {
          return new ExpenseReimbursementItemBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_expense_reimbursement_history is invalid. Received: " + tag);
      }
      // Id 130. The part-details item is separate from activity_fix_part_details at id 36.
      case LAYOUT_ITEMFIXPARTDETAILS: {
        if ("layout/item_fix_part_details_0".equals(tag)) {
          return new ItemFixPartDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fix_part_details is invalid. Received: " + tag);
      }
      // Id 131: (131 - 1) / 50 = 2. The record item and its device variant (id 132) get different
      // numbered classes.
      case LAYOUT_ITEMFIXRECORD: {
        if ("layout/item_fix_record_0".equals(tag)) {
          return new FixRecordItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fix_record is invalid. Received: " + tag);
      }
      // Id 132. A mismatch throws naming item_fix_record_device.
      case LAYOUT_ITEMFIXRECORDDEVICE: {
        if ("layout/item_fix_record_device_0".equals(tag)) {
          return new FixRecordItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fix_record_device is invalid. Received: " + tag);
      }
      // Id 133: (133 - 1) / 50 = 2. It constructs HomeFunctionItemBinding2; the 4 variant belongs
      // to id 134.
      case LAYOUT_ITEMHOMEFUNCTION: {
        if ("layout/item_home_function_0".equals(tag)) {
          return new HomeFunctionItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_function is invalid. Received: " + tag);
      }
      // Id 134. The people-manage item reuses the HomeFunction naming with suffix 4.
      case LAYOUT_ITEMHOMEPEOPLEMANAGE: {
        if ("layout/item_home_people_manage_0".equals(tag)) {
          return new HomeFunctionItemBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_people_manage is invalid. Received: " + tag);
      }
      // Id 135: (135 - 1) / 50 = 2. It constructs LeftRightTextBinding2; the plain class belongs
      // to id 145.
      case LAYOUT_ITEMLUOZUEXITSETTLEDETAILS: {
        if ("layout/item_luo_zu_exit_settle_details_0".equals(tag)) {
          return new LeftRightTextBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_luo_zu_exit_settle_details is invalid. Received: " + tag);
      }
      // Id 136. The settle record item is matched by its exact tag.
      case LAYOUT_ITEMLUOZUSETTLERECORD: {
        if ("layout/item_luo_zu_settle_record_0".equals(tag)) {
          return new LuoZuSettleRecordItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_luo_zu_settle_record is invalid. Received: " + tag);
      }
      // Id 137: (137 - 1) / 50 = 2. The message item takes an Impl binding.
      case LAYOUT_ITEMMESSAGE: {
        if ("layout/item_message_0".equals(tag)) {
          return new MessageDetailsItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
      }
      // Id 138. The operate-hand item is distinct from its details layout at id 174.
      case LAYOUT_ITEMOPERATEHAND: {
        if ("layout/item_operate_hand_0".equals(tag)) {
          return new OperateHandItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_operate_hand is invalid. Received: " + tag);
      }
      // Id 139: (139 - 1) / 50 = 2. item_point_check and the handover item (id 140) are separate.
      case LAYOUT_ITEMPOINTCHECK: {
        if ("layout/item_point_check_0".equals(tag)) {
          return new PointCheckItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_point_check is invalid. Received: " + tag);
      }
      // Id 140. It constructs LeftAndRightTextBindingImpl2.
      case LAYOUT_ITEMPOINTCHECKHANDOVER: {
        if ("layout/item_point_check_handover_0".equals(tag)) {
          return new LeftAndRightTextBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_point_check_handover is invalid. Received: " + tag);
      }
      // Id 141: (141 - 1) / 50 = 2. The project contract item uses a ContractModule-named class.
      case LAYOUT_ITEMPROJECTCONTRACT: {
        if ("layout/item_project_contract_0".equals(tag)) {
          return new ContractModuleItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_project_contract is invalid. Received: " + tag);
      }
      // Id 142. This is the item_search example in the dispatch: (142 - 1) / 50 = 2.
      case LAYOUT_ITEMSEARCH: {
        if ("layout/item_search_0".equals(tag)) {
          return new DeviceSearchItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
      }
      // Id 143: (143 - 1) / 50 = 2. The address search item has its own tag string.
      case LAYOUT_ITEMSEARCHADDRESS: {
        if ("layout/item_search_address_0".equals(tag)) {
          return new TipItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search_address is invalid. Received: " + tag);
      }
      // Id 144. The search history item constructs a new binding per call.
      case LAYOUT_ITEMSEARCHHISTORY: {
        if ("layout/item_search_history_0".equals(tag)) {
          return new DeviceSearchHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
      }
      // Id 145: (145 - 1) / 50 = 2. It constructs the plain LeftRightTextBinding.
      case LAYOUT_ITEMSEARCHLEFTRIGHTTEXT: {
        if ("layout/item_search_left_right_text_0".equals(tag)) {
          return new LeftRightTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search_left_right_text is invalid. Received: " + tag);
      }
      // Id 146. The settle-details device item takes an Impl binding.
      case LAYOUT_ITEMSETTLEDETAILSDEVICE: {
        if ("layout/item_settle_details_device_0".equals(tag)) {
          return new SettleDetailsDeviceItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_settle_details_device is invalid. Received: " + tag);
      }
      // Id 147: (147 - 1) / 50 = 2. item_settlement and item_settlement_details (id 148) are
      // separate.
      case LAYOUT_ITEMSETTLEMENT: {
        if ("layout/item_settlement_0".equals(tag)) {
          return new SettlementItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_settlement is invalid. Received: " + tag);
      }
      // Id 148. A mismatch throws naming item_settlement_details.
      case LAYOUT_ITEMSETTLEMENTDETAILS: {
        if ("layout/item_settlement_details_0".equals(tag)) {
          return new LeaseSettlementDeviceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_settlement_details is invalid. Received: " + tag);
      }
      // Id 149: (149 - 1) / 50 = 2, the second-to-last id of this block.
      case LAYOUT_ITEMSUPPLIER: {
        if ("layout/item_supplier_0".equals(tag)) {
          return new SupplierItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_supplier is invalid. Received: " + tag);
      }
      // Id 150, the last id of the third block: (150 - 1) / 50 = 2. It constructs
      // SurveyRecordItemBindingImpl.
      case LAYOUT_ITEMSURVEYRECORD: {
        if ("layout/item_survey_record_0".equals(tag)) {
          return new SurveyRecordItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_survey_record is invalid. Received: " + tag);
      }
    }
    // Reached only for an id from 101 to 150 that has no case; all 50 ids currently have one.
    return null;
  }

  /**
   * Handles internal ids 151 to 200, where (id - 1) / 50 = 3. Each tag is checked exactly, and a
   * mismatch throws IllegalArgumentException rather than returning null.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 151, the first of this block: (151 - 1) / 50 = 3. It constructs
      // SurveyRecordItemBinding3; compare id 150.
      case LAYOUT_ITEMSURVEYRECORDWITHCONTRACT: {
        if ("layout/item_survey_record_with_contract_0".equals(tag)) {
          return new SurveyRecordItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_survey_record_with_contract is invalid. Received: " + tag);
      }
      // Id 152. The text item takes a generic value binding.
      case LAYOUT_ITEMTEXT: {
        if ("layout/item_text_0".equals(tag)) {
          return new GenericValueItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
      }
      // Id 153: (153 - 1) / 50 = 3. item_to_do is distinct from item_to_do_task at id 155.
      case LAYOUT_ITEMTODO: {
        if ("layout/item_to_do_0".equals(tag)) {
          return new ToDoItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_to_do is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTODODETAILSTEXT: {
        if ("layout/item_to_do_details_text_0".equals(tag)) {
          return new ToDoTaskInfoItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_to_do_details_text is invalid. Received: " + tag);
      }
      // Id 155: (155 - 1) / 50 = 3. The to-do task item has its own tag.
      case LAYOUT_ITEMTODOTASK: {
        if ("layout/item_to_do_task_0".equals(tag)) {
          return new TodoTaskItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_to_do_task is invalid. Received: " + tag);
      }
      // Id 156. It is the row of the dialog at id 65.
      case LAYOUT_ITEMTODOTASKALLPROCESS: {
        if ("layout/item_to_do_task_all_process_0".equals(tag)) {
          return new TaskStepItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_to_do_task_all_process is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTODOTASKDETAILSEDIT: {
        if ("layout/item_to_do_task_details_edit_0".equals(tag)) {
          return new ToDoTaskInfoItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_to_do_task_details_edit is invalid. Received: " + tag);
      }
      // Id 158. The rent-clear item's class name echoes the layout.
      case LAYOUT_ITEMTODOTASKDETAILSRENTCLEAR: {
        if ("layout/item_to_do_task_details_rent_clear_0".equals(tag)) {
          return new ItemToDoTaskDetailsRentClearBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_to_do_task_details_rent_clear is invalid. Received: " + tag);
      }
      // Id 159: (159 - 1) / 50 = 3. The rent-record item takes an Impl binding.
      case LAYOUT_ITEMTODOTASKDETAILSRENTRECORD: {
        if ("layout/item_to_do_task_details_rent_record_0".equals(tag)) {
          return new ToDoTaskRentRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_to_do_task_details_rent_record is invalid. Received: " + tag);
      }
      // Id 160. A mismatch throws naming item_to_do_task_details_safe.
      case LAYOUT_ITEMTODOTASKDETAILSSAFE: {
        if ("layout/item_to_do_task_details_safe_0".equals(tag)) {
          return new SafeDevicePlanBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_to_do_task_details_safe is invalid. Received: " + tag);
      }
      // Id 161: (161 - 1) / 50 = 3. The select item is the last of the to-do task detail items.
      case LAYOUT_ITEMTODOTASKDETAILSSELECT: {
        if ("layout/item_to_do_task_details_select_0".equals(tag)) {
          return new TodoTaskVariableItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_to_do_task_details_select is invalid. Received: " + tag);
      }
      // Id 162. item_video is distinct from item_video_device (id 163) and item_video_part (id
      // 164).
      case LAYOUT_ITEMVIDEO: {
        if ("layout/item_video_0".equals(tag)) {
          return new ViewBgBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
      }
      // Id 163: (163 - 1) / 50 = 3. It constructs DeviceItemBindingImpl; compare ids 116, 117 and
      // 170.
      case LAYOUT_ITEMVIDEODEVICE: {
        if ("layout/item_video_device_0".equals(tag)) {
          return new DeviceItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_video_device is invalid. Received: " + tag);
      }
      // Id 164. The video part item uses a numbered class.
      case LAYOUT_ITEMVIDEOPART: {
        if ("layout/item_video_part_0".equals(tag)) {
          return new VideoPartBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_video_part is invalid. Received: " + tag);
      }
      // Id 165: (165 - 1) / 50 = 3. The working-condition info item has its own tag.
      case LAYOUT_ITEMWORKINGCONDITIONINFO: {
        if ("layout/item_working_condition_info_0".equals(tag)) {
          return new LeftAndRightTextItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_working_condition_info is invalid. Received: " + tag);
      }
      // Id 166. It constructs AlarmItemBindingImpl for the alarm marker layout.
      case LAYOUT_LAYOUTALARMMARKER: {
        if ("layout/layout_alarm_marker_0".equals(tag)) {
          return new AlarmItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_alarm_marker is invalid. Received: " + tag);
      }
      // Id 167: (167 - 1) / 50 = 3. It constructs LeftAndRightTextBinding5.
      case LAYOUT_LAYOUTCONTRACTMODULEBASICINFOLEFTRIGHTTEXT: {
        if ("layout/layout_contract_module_basic_info_left_right_text_0".equals(tag)) {
          return new LeftAndRightTextBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_contract_module_basic_info_left_right_text is invalid. Received: " + tag);
      }
      // Id 168. The working-condition text layout takes a two-text binding.
      case LAYOUT_LAYOUTDEVICEDETAILSWORKINGCONDITIONTEXT: {
        if ("layout/layout_device_details_working_condition_text_0".equals(tag)) {
          return new TwoTextItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_device_details_working_condition_text is invalid. Received: " + tag);
      }
      // Id 169: (169 - 1) / 50 = 3. The expected tag uses the resource name
      // layout_device_in_map_info.
      case LAYOUT_LAYOUTDEVICEININFO: {
        if ("layout/layout_device_in_map_info_0".equals(tag)) {
          return new MarkerInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_device_in_map_info is invalid. Received: " + tag);
      }
      // Id 170. It constructs the plain DeviceItemBinding for the device marker.
      case LAYOUT_LAYOUTDEVICEMARKER: {
        if ("layout/layout_device_marker_0".equals(tag)) {
          return new DeviceItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_device_marker is invalid. Received: " + tag);
      }
      // Id 171: (171 - 1) / 50 = 3. It constructs SettlementDetailBindingImpl; compare id 46.
      case LAYOUT_LAYOUTLEASESETTLEMENTCHOOSEINFO: {
        if ("layout/layout_lease_settlement_choose_info_0".equals(tag)) {
          return new SettlementDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_lease_settlement_choose_info is invalid. Received: " + tag);
      }
      // Id 172. layout_no_video and layout_no_video_part (id 173) take different bindings.
      case LAYOUT_LAYOUTNOVIDEO: {
        if ("layout/layout_no_video_0".equals(tag)) {
          return new ImageItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_video is invalid. Received: " + tag);
      }
      // Id 173: (173 - 1) / 50 = 3. A mismatch throws naming layout_no_video_part.
      case LAYOUT_LAYOUTNOVIDEOPART: {
        if ("layout/layout_no_video_part_0".equals(tag)) {
          return new RelativeLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_video_part is invalid. Received: " + tag);
      }
      // Id 174. The operate-hand details layout takes a toggle binding.
      case LAYOUT_LAYOUTOPERATEHANDDETAILS: {
        if ("layout/layout_operate_hand_details_0".equals(tag)) {
          return new LeftRightTextToggleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_operate_hand_details is invalid. Received: " + tag);
      }
      // Id 175: (175 - 1) / 50 = 3, the midpoint of the fourth block.
      case LAYOUT_LAYOUTSEARCHANDLOCATION: {
        if ("layout/layout_search_and_location_0".equals(tag)) {
          return new ClickableItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_and_location is invalid. Received: " + tag);
      }
      // Id 176. The track info layout constructs a new binding per call.
      case LAYOUT_LAYOUTTRACKINFO: {
        if ("layout/layout_track_info_0".equals(tag)) {
          return new TrackPointItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_track_info is invalid. Received: " + tag);
      }
      // Id 177: (177 - 1) / 50 = 3. It constructs ContentListBinding3.
      case LAYOUT_POPDEVICEDETAILSOTHER: {
        if ("layout/pop_device_details_other_0".equals(tag)) {
          return new ContentListBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_device_details_other is invalid. Received: " + tag);
      }
      // Id 178. The filter popup and the location popup (id 179) take different bindings.
      case LAYOUT_POPDEVICEMANAGEFILTER: {
        if ("layout/pop_device_manage_filter_0".equals(tag)) {
          return new FilterButtonsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_device_manage_filter is invalid. Received: " + tag);
      }
      // Id 179: (179 - 1) / 50 = 3. The location popup takes an Impl binding.
      case LAYOUT_POPDEVICEMANAGELOCATION: {
        if ("layout/pop_device_manage_location_0".equals(tag)) {
          return new FilterListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_device_manage_location is invalid. Received: " + tag);
      }
      // Id 180. The user setting popup item has its own tag string.
      case LAYOUT_POPITEMUSERSETTING: {
        if ("layout/pop_item_user_setting_0".equals(tag)) {
          return new UserSettingItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_item_user_setting is invalid. Received: " + tag);
      }
      // Id 181: (181 - 1) / 50 = 3. pop_search is matched exactly.
      case LAYOUT_POPSEARCH: {
        if ("layout/pop_search_0".equals(tag)) {
          return new RecyclerContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_search is invalid. Received: " + tag);
      }
      // Id 182. The match-width popup takes a content recycler binding.
      case LAYOUT_POPSINGLETEXTMATCHWIDTH: {
        if ("layout/pop_single_text_match_width_0".equals(tag)) {
          return new ContentRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_single_text_match_width is invalid. Received: " + tag);
      }
      // Id 183: (183 - 1) / 50 = 3. This is the search_repair_record_layout entry traced in the
      // static block.
      case LAYOUT_SEARCHREPAIRRECORDLAYOUT: {
        if ("layout/search_repair_record_layout_0".equals(tag)) {
          return new SearchViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for search_repair_record_layout is invalid. Received: " + tag);
      }
      // Id 184. It constructs ContractAmountBindingImpl; compare ids 74 and 81.
      case LAYOUT_VIEWSTUBCONTRACTMODULEAMOUNT: {
        if ("layout/view_stub_contract_module_amount_0".equals(tag)) {
          return new ContractAmountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_stub_contract_module_amount is invalid. Received: " + tag);
      }
      // Id 185: (185 - 1) / 50 = 3. It is the first of the contract module view stubs after the
      // amount stub.
      case LAYOUT_VIEWSTUBCONTRACTMODULEBASICINFO: {
        if ("layout/view_stub_contract_module_basic_info_0".equals(tag)) {
          return new ContractBasicInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_stub_contract_module_basic_info is invalid. Received: " + tag);
      }
      // Id 186. The cost stub here and the device stub at id 190 share a name suffix but take
      // different bindings.
      case LAYOUT_VIEWSTUBCONTRACTMODULECOSTBAOZULINGZU: {
        if ("layout/view_stub_contract_module_cost_bao_zu_ling_zu_0".equals(tag)) {
          return new ContractModuleBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_stub_contract_module_cost_bao_zu_ling_zu is invalid. Received: " + tag);
      }
      // Id 187: (187 - 1) / 50 = 3. It constructs ContractModuleDetailsBinding4.
      case LAYOUT_VIEWSTUBCONTRACTMODULECOSTLEASEWITHSALE: {
        if ("layout/view_stub_contract_module_cost_lease_with_sale_0".equals(tag)) {
          return new ContractModuleDetailsBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_stub_contract_module_cost_lease_with_sale is invalid. Received: " + tag);
      }
      // Id 188. It constructs ContractModuleDetailsBinding5.
      case LAYOUT_VIEWSTUBCONTRACTMODULECOSTLUOZU: {
        if ("layout/view_stub_contract_module_cost_luo_zu_0".equals(tag)) {
          return new ContractModuleDetailsBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_stub_contract_module_cost_luo_zu is invalid. Received: " + tag);
      }
      // Id 189: (189 - 1) / 50 = 3. The deadline stub has its own tag string.
      case LAYOUT_VIEWSTUBCONTRACTMODULEDEADLINE: {
        if ("layout/view_stub_contract_module_deadline_0".equals(tag)) {
          return new ContractDeadlineBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_stub_contract_module_deadline is invalid. Received: " + tag);
      }
      // Id 190. A mismatch throws naming view_stub_contract_module_device_bao_zu_ling_zu.
      case LAYOUT_VIEWSTUBCONTRACTMODULEDEVICEBAOZULINGZU: {
        if ("layout/view_stub_contract_module_device_bao_zu_ling_zu_0".equals(tag)) {
          return new DeviceEnterLeaveBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_stub_contract_module_device_bao_zu_ling_zu is invalid. Received: " + tag);
      }
      // Id 191: (191 - 1) / 50 = 3. The lease-with-sale device stub takes an Impl binding.
      case LAYOUT_VIEWSTUBCONTRACTMODULEDEVICELEASEWITHSALE: {
        if ("layout/view_stub_contract_module_device_lease_with_sale_0".equals(tag)) {
          return new ContractEnterLeaveItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_stub_contract_module_device_lease_with_sale is invalid. Received: " + tag);
      }
      // Id 192. It constructs the non-2 ContractModuleDeviceEnterLeaveItemBindingImpl; compare id
      // 115.
      case LAYOUT_VIEWSTUBCONTRACTMODULEDEVICELUOZU: {
        if ("layout/view_stub_contract_module_device_luo_zu_0".equals(tag)) {
          return new ContractModuleDeviceEnterLeaveItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_stub_contract_module_device_luo_zu is invalid. Received: " + tag);
      }
      // Id 193: (193 - 1) / 50 = 3. The part A stub is distinct from the part B stubs at ids 194
      // and 195.
      case LAYOUT_VIEWSTUBCONTRACTMODULEPARTAINFO: {
        if ("layout/view_stub_contract_module_part_a_info_0".equals(tag)) {
          return new ContractPartAInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_stub_contract_module_part_a_info is invalid. Received: " + tag);
      }
      // Id 194. The guarantor stub constructs ContractPartBBinding.
      case LAYOUT_VIEWSTUBCONTRACTMODULEPARTBGUARANTORINFO: {
        if ("layout/view_stub_contract_module_part_b_guarantor_info_0".equals(tag)) {
          return new ContractPartBBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_stub_contract_module_part_b_guarantor_info is invalid. Received: " + tag);
      }
      // Id 195: (195 - 1) / 50 = 3. It constructs ContractModuleDetailsBinding6 for the part B
      // info stub.
      case LAYOUT_VIEWSTUBCONTRACTMODULEPARTBINFO: {
        if ("layout/view_stub_contract_module_part_b_info_0".equals(tag)) {
          return new ContractModuleDetailsBinding6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_stub_contract_module_part_b_info is invalid. Received: " + tag);
      }
      // Id 196. It constructs the plain ContractModuleDetailsBinding.
      case LAYOUT_VIEWSTUBCONTRACTMODULEPROJECTINFO: {
        if ("layout/view_stub_contract_module_project_info_0".equals(tag)) {
          return new ContractModuleDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_stub_contract_module_project_info is invalid. Received: " + tag);
      }
      // Id 197: (197 - 1) / 50 = 3. The project record stub takes an Impl binding.
      case LAYOUT_VIEWSTUBCONTRACTMODULEPROJECTRECORD: {
        if ("layout/view_stub_contract_module_project_record_0".equals(tag)) {
          return new ProjectRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_stub_contract_module_project_record is invalid. Received: " + tag);
      }
      // Id 198. The sub-contract stub is matched by its exact tag.
      case LAYOUT_VIEWSTUBCONTRACTMODULESUBCONTRACT: {
        if ("layout/view_stub_contract_module_sub_contract_0".equals(tag)) {
          return new SubContractInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_stub_contract_module_sub_contract is invalid. Received: " + tag);
      }
      // Id 199: (199 - 1) / 50 = 3. It constructs DeviceInfoBinding; the 2 variant belongs to id
      // 200.
      case LAYOUT_VIEWSTUBDEVICEDERAILSCARINFONEW: {
        if ("layout/view_stub_device_derails_car_info_new_0".equals(tag)) {
          return new DeviceInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_stub_device_derails_car_info_new is invalid. Received: " + tag);
      }
      // Id 200, the last id of the fourth block: (200 - 1) / 50 = 3.
      case LAYOUT_VIEWSTUBDEVICEDETAILSCARINFO: {
        if ("layout/view_stub_device_details_car_info_0".equals(tag)) {
          return new DeviceInfoBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_stub_device_details_car_info is invalid. Received: " + tag);
      }
    }
    // Reached only for an id from 151 to 200 that has no case; all 50 ids currently have one.
    return null;
  }

  /**
   * Has cases for ids 201 to 205 only, though (id - 1) / 50 = 4 covers 201 to 250. A layout
   * numbered 206 would land here, and without a case of its own getDataBinder would return null
   * for it.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 201, the first of this block: (201 - 1) / 50 = 4, the worked example in the dispatch.
      case LAYOUT_VIEWSTUBDEVICEDETAILSCHECK: {
        if ("layout/view_stub_device_details_check_0".equals(tag)) {
          return new WatchMoreCheckBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_stub_device_details_check is invalid. Received: " + tag);
      }
      // Id 202. The contract stub on device details takes a numbered history binding.
      case LAYOUT_VIEWSTUBDEVICEDETAILSCONTRACT: {
        if ("layout/view_stub_device_details_contract_0".equals(tag)) {
          return new ContractHistoryBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_stub_device_details_contract is invalid. Received: " + tag);
      }
      // Id 203: (203 - 1) / 50 = 4. The earns stub constructs DeviceBasicInfoBinding5.
      case LAYOUT_VIEWSTUBDEVICEDETAILSEARNS: {
        if ("layout/view_stub_device_details_earns_0".equals(tag)) {
          return new DeviceBasicInfoBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_stub_device_details_earns is invalid. Received: " + tag);
      }
      // Id 204. A mismatch throws naming view_stub_device_details_fix_info.
      case LAYOUT_VIEWSTUBDEVICEDETAILSFIXINFO: {
        if ("layout/view_stub_device_details_fix_info_0".equals(tag)) {
          return new FixRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_stub_device_details_fix_info is invalid. Received: " + tag);
      }
      // Id 205, the highest id: (205 - 1) / 50 = 4. It constructs WorkingConditionBindingImpl;
      // compare id 53.
      case LAYOUT_VIEWSTUBDEVICEDETAILSWORKINGCONDITION: {
        if ("layout/view_stub_device_details_working_condition_0".equals(tag)) {
          return new WorkingConditionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_stub_device_details_working_condition is invalid. Received: " + tag);
      }
    }
    // Any id from 206 to 250 that reached this helper would end here with null.
    return null;
  }

  /**
   * Turns a root view inflated from layoutId into its binding. An unknown layout id yields null,
   * meaning this mapper does not know the layout. A known id either yields a binding or throws, so
   * a wrong or missing tag is never silently ignored.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for any layout id that the static block never put, such as 0
    // itself or a layout id from another module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids from 1 to 205 pass this test. A 0 skips to the final return null before the view's
    // tag is even read.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to the helper, so the tag that is checked is also the one
      // quoted in any error message.
      final Object tag = view.getTag();
      // A null tag is rejected here for every known layout, which is why none of the helpers'
      // equals tests needs a null check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each helper handles a block of 50 internal ids
      int switchValue = (localizedLayoutId - 1) / 50;
      // Worked examples: activity_login has id 37, and (37 - 1) / 50 = 0 selects helper 0.
      // item_search has id 142, and (142 - 1) / 50 = 2 selects helper 2.
      // view_stub_device_details_check has id 201, and (201 - 1) / 50 = 4 selects helper 4.
      switch(switchValue) {
        // Ids 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
        // Ids 101 to 150.
        case 2: {
          return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        // Ids 151 to 200.
        case 3: {
          return internalGetViewDataBinding3(bindingComponent, view, localizedLayoutId, tag);
        }
        // Ids 201 to 205 at present; the block would take ids up to 250.
        case 4: {
          return internalGetViewDataBinding4(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layout id, or for a switchValue above 4, which the current highest
    // id, 205, cannot produce.
    return null;
  }

  /**
   * Handles a layout given as several root views. A null or empty array returns null at once. A
   * known layout whose first view has no tag throws. Every other path ends in return null, so this
   * mapper never builds a binding from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Checked first, so that views[0] below cannot fail on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view overload: 0 means the layout is unknown, and
    // the tag is then never read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown ids and for known ids whose first view carries a tag.
    return null;
  }

  /**
   * Reverse lookup, from a root tag such as layout/activity_login_0 to R.layout.activity_login. It
   * returns 0 when the tag is null or unknown. That 0 is also the not-found value of
   * INTERNAL_LAYOUT_ID_LOOKUP, so passing it on to getDataBinder gives null.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gets 0 without touching InnerLayoutIdLookup, so the holder's static block is not
    // forced to run just to answer null.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs its static initializer, which fills all 205
    // entries once; later calls only read the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is mapped to 0
    // explicitly.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a BR id (the app's BR holds every name), or null for an unknown id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here forces InnerBrLookup's static block, which reflects over BR once; later
    // calls are plain SparseArray reads.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns the mappers of two library modules alongside this one. A new list and new mapper
   * instances are created on each call, so callers may keep or change the returned list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // This is the androidx data binding base adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This is the mapper of the com.evreza.baselib module.
    result.add(new com.evreza.baselib.DataBinderMapperImpl());
    return result;
  }

  /**
   * The id-to-name map of BR, read from its constants when first asked for.
   */
  private static class InnerBrLookup {
    /**
     * Keyed by each BR field's int value and valued by the field's name. SparseArray.get yields
     * null for an absent key, and convertBrIdToString returns that null unchanged.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>();

    static {
      // getFields lists only public fields, in no guaranteed order. The order only matters if two
      // fields share a value, in which case the later put wins.
      for (java.lang.reflect.Field field : BR.class.getFields()) {
        try {
          // getInt(null) reads a static field; the receiver argument is ignored for static fields,
          // so null is allowed.
          sKeys.put(field.getInt(null), field.getName());
        } catch (IllegalAccessException e) {
          // The checked IllegalAccessException must be handled here, so it is wrapped as
          // IllegalStateException. Thrown from a static initializer, it reaches the caller as
          // ExceptionInInitializerError, and later uses of the class fail with
          // NoClassDefFoundError.
          throw new IllegalStateException(e);
        }
      }
    }
  }

  /**
   * Tag-to-layout table for getLayoutId. It sits in its own holder class so that its 205 entries
   * are built only on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 205 is the entry count. HashMap rounds it to a table of 256 slots with a threshold of 192 at
     * the default load factor, so filling may resize once; this affects timing only, never
     * lookups.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(205);

    static {
      // Keys are the exact strings that the helper cases compare against; this one is the tag case
      // 1 expects. A tag that getLayoutId resolves therefore also passes the tag check in
      // getDataBinder for the same layout.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_account_info_0", R.layout.activity_account_info);
      sKeys.put("layout/activity_add_attachment_survey_0", R.layout.activity_add_attachment_survey);
      sKeys.put("layout/activity_add_daily_0", R.layout.activity_add_daily);
      sKeys.put("layout/activity_add_daily_attachment_0", R.layout.activity_add_daily_attachment);
      sKeys.put("layout/activity_add_exit_report_0", R.layout.activity_add_exit_report);
      sKeys.put("layout/activity_add_repair_fee_0", R.layout.activity_add_repair_fee);
      sKeys.put("layout/activity_alarm_details_0", R.layout.activity_alarm_details);
      sKeys.put("layout/activity_apply_lease_settlement_0", R.layout.activity_apply_lease_settlement);
      sKeys.put("layout/activity_car_details_info_0", R.layout.activity_car_details_info);
      sKeys.put("layout/activity_check_task_part_0", R.layout.activity_check_task_part);
      sKeys.put("layout/activity_choose_address_0", R.layout.activity_choose_address);
      sKeys.put("layout/activity_client_details_0", R.layout.activity_client_details);
      sKeys.put("layout/activity_contract_details_0", R.layout.activity_contract_details);
      sKeys.put("layout/activity_contract_list_0", R.layout.activity_contract_list);
      sKeys.put("layout/activity_contract_module_details_0", R.layout.activity_contract_module_details);
      sKeys.put("layout/activity_daily_details_0", R.layout.activity_daily_details);
      sKeys.put("layout/activity_description_0", R.layout.activity_description);
      sKeys.put("layout/activity_device_alarm_list_0", R.layout.activity_device_alarm_list);
      sKeys.put("layout/activity_device_details_0", R.layout.activity_device_details);
      sKeys.put("layout/activity_device_enter_confirm_0", R.layout.activity_device_enter_confirm);
      sKeys.put("layout/activity_device_map_0", R.layout.activity_device_map);
      sKeys.put("layout/activity_device_related_0", R.layout.activity_device_related);
      sKeys.put("layout/activity_device_repair_create_0", R.layout.activity_device_repair_create);
      sKeys.put("layout/activity_device_repair_record_0", R.layout.activity_device_repair_record);
      sKeys.put("layout/activity_device_search_0", R.layout.activity_device_search);
      sKeys.put("layout/activity_device_status_0", R.layout.activity_device_status);
      sKeys.put("layout/activity_device_track_0", R.layout.activity_device_track);
      sKeys.put("layout/activity_device_video_monitoring_0", R.layout.activity_device_video_monitoring);
      sKeys.put("layout/activity_edit_channel_number_name_0", R.layout.activity_edit_channel_number_name);
      sKeys.put("layout/activity_edit_enter_report_0", R.layout.activity_edit_enter_report);
      sKeys.put("layout/activity_edit_point_check_0", R.layout.activity_edit_point_check);
      sKeys.put("layout/activity_enter_exit_list_0", R.layout.activity_enter_exit_list);
      sKeys.put("layout/activity_exit_settle_0", R.layout.activity_exit_settle);
      sKeys.put("layout/activity_expense_reimbursement_details_0", R.layout.activity_expense_reimbursement_details);
      sKeys.put("layout/activity_fix_part_details_0", R.layout.activity_fix_part_details);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_message_to_do_home_0", R.layout.activity_message_to_do_home);
      sKeys.put("layout/activity_new_create_survey_0", R.layout.activity_new_create_survey);
      sKeys.put("layout/activity_operate_hand_details_0", R.layout.activity_operate_hand_details);
      sKeys.put("layout/activity_process_task_0", R.layout.activity_process_task);
      sKeys.put("layout/activity_replay_0", R.layout.activity_replay);
      sKeys.put("layout/activity_revise_password_0", R.layout.activity_revise_password);
      sKeys.put("layout/activity_settlement_details_0", R.layout.activity_settlement_details);
      sKeys.put("layout/activity_settlement_record_details_0", R.layout.activity_settlement_record_details);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_supplier_details_0", R.layout.activity_supplier_details);
      sKeys.put("layout/activity_survey_details_0", R.layout.activity_survey_details);
      sKeys.put("layout/activity_to_do_process_0", R.layout.activity_to_do_process);
      sKeys.put("layout/activity_track_replay_0", R.layout.activity_track_replay);
      sKeys.put("layout/activity_video_play_0", R.layout.activity_video_play);
      sKeys.put("layout/activity_working_condition_info_0", R.layout.activity_working_condition_info);
      sKeys.put("layout/activity_xrecyclerview_0", R.layout.activity_xrecyclerview);
      sKeys.put("layout/add_repair_category_item_0", R.layout.add_repair_category_item);
      sKeys.put("layout/app_version_list_0", R.layout.app_version_list);
      sKeys.put("layout/device_repair_fee_item_0", R.layout.device_repair_fee_item);
      sKeys.put("layout/device_repair_record_item_0", R.layout.device_repair_record_item);
      sKeys.put("layout/device_search_item_0", R.layout.device_search_item);
      sKeys.put("layout/device_search_layout_0", R.layout.device_search_layout);
      sKeys.put("layout/dialog_app_update_0", R.layout.dialog_app_update);
      sKeys.put("layout/dialog_date_choose_0", R.layout.dialog_date_choose);
      sKeys.put("layout/dialog_home_device_details_0", R.layout.dialog_home_device_details);
      sKeys.put("layout/dialog_list_0", R.layout.dialog_list);
      sKeys.put("layout/dialog_to_do_task_all_process_0", R.layout.dialog_to_do_task_all_process);
      sKeys.put("layout/dialog_two_button_0", R.layout.dialog_two_button);
      sKeys.put("layout/fragment_alarm_image_video_0", R.layout.fragment_alarm_image_video);
      sKeys.put("layout/fragment_alarm_video_0", R.layout.fragment_alarm_video);
      sKeys.put("layout/fragment_blank_page_0", R.layout.fragment_blank_page);
      sKeys.put("layout/fragment_check_son_task_list_0", R.layout.fragment_check_son_task_list);
      sKeys.put("layout/fragment_clouds_video_0", R.layout.fragment_clouds_video);
      sKeys.put("layout/fragment_contract_0", R.layout.fragment_contract);
      sKeys.put("layout/fragment_contract_list_0", R.layout.fragment_contract_list);
      sKeys.put("layout/fragment_contract_simple_info_0", R.layout.fragment_contract_simple_info);
      sKeys.put("layout/fragment_device_manage_0", R.layout.fragment_device_manage);
      sKeys.put("layout/fragment_device_map_0", R.layout.fragment_device_map);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_project_contract_home_0", R.layout.fragment_project_contract_home);
      sKeys.put("layout/fragment_project_contract_home_info_0", R.layout.fragment_project_contract_home_info);
      sKeys.put("layout/fragment_terminal_video_0", R.layout.fragment_terminal_video);
      sKeys.put("layout/fragment_to_do_process_0", R.layout.fragment_to_do_process);
      sKeys.put("layout/fragment_to_do_task_details_edit_0", R.layout.fragment_to_do_task_details_edit);
      sKeys.put("layout/fragment_xrecyclerview_0", R.layout.fragment_xrecyclerview);
      sKeys.put("layout/item_add_image_0", R.layout.item_add_image);
      sKeys.put("layout/item_alarm_image_0", R.layout.item_alarm_image);
      sKeys.put("layout/item_app_update_version_0", R.layout.item_app_update_version);
      sKeys.put("layout/item_car_details_info_0", R.layout.item_car_details_info);
      sKeys.put("layout/item_channel_0", R.layout.item_channel);
      sKeys.put("layout/item_check_description_0", R.layout.item_check_description);
      sKeys.put("layout/item_check_son_task_0", R.layout.item_check_son_task);
      sKeys.put("layout/item_check_task_list_part_0", R.layout.item_check_task_list_part);
      sKeys.put("layout/item_check_task_part_0", R.layout.item_check_task_part);
      sKeys.put("layout/item_city_word_0", R.layout.item_city_word);
      sKeys.put("layout/item_client_0", R.layout.item_client);
      sKeys.put("layout/item_client_contract_0", R.layout.item_client_contract);
      sKeys.put("layout/item_contract_0", R.layout.item_contract);
      sKeys.put("layout/item_contract_back_money_0", R.layout.item_contract_back_money);
      // item_contract_details is the tag for id 100, the last entry of the second dispatch block.
      sKeys.put("layout/item_contract_details_0", R.layout.item_contract_details);
      sKeys.put("layout/item_contract_details_bondsman_0", R.layout.item_contract_details_bondsman);
      sKeys.put("layout/item_contract_module_0", R.layout.item_contract_module);
      sKeys.put("layout/item_contract_search_0", R.layout.item_contract_search);
      sKeys.put("layout/item_daily_record_0", R.layout.item_daily_record);
      sKeys.put("layout/item_daily_record_from_contract_0", R.layout.item_daily_record_from_contract);
      sKeys.put("layout/item_device_alarm_0", R.layout.item_device_alarm);
      sKeys.put("layout/item_device_check_0", R.layout.item_device_check);
      sKeys.put("layout/item_device_check_new_0", R.layout.item_device_check_new);
      sKeys.put("layout/item_device_details_check_info_0", R.layout.item_device_details_check_info);
      sKeys.put("layout/item_device_details_contract_0", R.layout.item_device_details_contract);
      sKeys.put("layout/item_device_details_working_condition_0", R.layout.item_device_details_working_condition);
      sKeys.put("layout/item_device_enter_confirm_0", R.layout.item_device_enter_confirm);
      sKeys.put("layout/item_device_enter_exit_0", R.layout.item_device_enter_exit);
      sKeys.put("layout/item_device_enter_exit_with_device_0", R.layout.item_device_enter_exit_with_device);
      sKeys.put("layout/item_device_enter_leave_record_0", R.layout.item_device_enter_leave_record);
      sKeys.put("layout/item_device_list_0", R.layout.item_device_list);
      sKeys.put("layout/item_device_manage_0", R.layout.item_device_manage);
      sKeys.put("layout/item_device_manage_city_first_word_0", R.layout.item_device_manage_city_first_word);
      sKeys.put("layout/item_device_manage_filter_0", R.layout.item_device_manage_filter);
      sKeys.put("layout/item_device_manage_filter_condition_0", R.layout.item_device_manage_filter_condition);
      sKeys.put("layout/item_device_manage_location_0", R.layout.item_device_manage_location);
      sKeys.put("layout/item_device_manage_location_head_0", R.layout.item_device_manage_location_head);
      sKeys.put("layout/item_device_manage_location_head_hot_0", R.layout.item_device_manage_location_head_hot);
      sKeys.put("layout/item_device_related_0", R.layout.item_device_related);
      sKeys.put("layout/item_device_track_0", R.layout.item_device_track);
      sKeys.put("layout/item_edit_channel_number_name_0", R.layout.item_edit_channel_number_name);
      sKeys.put("layout/item_enter_exit_approve_record_0", R.layout.item_enter_exit_approve_record);
      sKeys.put("layout/item_expense_reimbursement_0", R.layout.item_expense_reimbursement);
      sKeys.put("layout/item_expense_reimbursement_history_0", R.layout.item_expense_reimbursement_history);
      sKeys.put("layout/item_fix_part_details_0", R.layout.item_fix_part_details);
      sKeys.put("layout/item_fix_record_0", R.layout.item_fix_record);
      sKeys.put("layout/item_fix_record_device_0", R.layout.item_fix_record_device);
      sKeys.put("layout/item_home_function_0", R.layout.item_home_function);
      sKeys.put("layout/item_home_people_manage_0", R.layout.item_home_people_manage);
      sKeys.put("layout/item_luo_zu_exit_settle_details_0", R.layout.item_luo_zu_exit_settle_details);
      sKeys.put("layout/item_luo_zu_settle_record_0", R.layout.item_luo_zu_settle_record);
      sKeys.put("layout/item_message_0", R.layout.item_message);
      sKeys.put("layout/item_operate_hand_0", R.layout.item_operate_hand);
      sKeys.put("layout/item_point_check_0", R.layout.item_point_check);
      sKeys.put("layout/item_point_check_handover_0", R.layout.item_point_check_handover);
      sKeys.put("layout/item_project_contract_0", R.layout.item_project_contract);
      sKeys.put("layout/item_search_0", R.layout.item_search);
      sKeys.put("layout/item_search_address_0", R.layout.item_search_address);
      sKeys.put("layout/item_search_history_0", R.layout.item_search_history);
      sKeys.put("layout/item_search_left_right_text_0", R.layout.item_search_left_right_text);
      sKeys.put("layout/item_settle_details_device_0", R.layout.item_settle_details_device);
      sKeys.put("layout/item_settlement_0", R.layout.item_settlement);
      sKeys.put("layout/item_settlement_details_0", R.layout.item_settlement_details);
      sKeys.put("layout/item_supplier_0", R.layout.item_supplier);
      sKeys.put("layout/item_survey_record_0", R.layout.item_survey_record);
      sKeys.put("layout/item_survey_record_with_contract_0", R.layout.item_survey_record_with_contract);
      sKeys.put("layout/item_text_0", R.layout.item_text);
      sKeys.put("layout/item_to_do_0", R.layout.item_to_do);
      sKeys.put("layout/item_to_do_details_text_0", R.layout.item_to_do_details_text);
      sKeys.put("layout/item_to_do_task_0", R.layout.item_to_do_task);
      sKeys.put("layout/item_to_do_task_all_process_0", R.layout.item_to_do_task_all_process);
      sKeys.put("layout/item_to_do_task_details_edit_0", R.layout.item_to_do_task_details_edit);
      sKeys.put("layout/item_to_do_task_details_rent_clear_0", R.layout.item_to_do_task_details_rent_clear);
      sKeys.put("layout/item_to_do_task_details_rent_record_0", R.layout.item_to_do_task_details_rent_record);
      sKeys.put("layout/item_to_do_task_details_safe_0", R.layout.item_to_do_task_details_safe);
      sKeys.put("layout/item_to_do_task_details_select_0", R.layout.item_to_do_task_details_select);
      sKeys.put("layout/item_video_0", R.layout.item_video);
      sKeys.put("layout/item_video_device_0", R.layout.item_video_device);
      sKeys.put("layout/item_video_part_0", R.layout.item_video_part);
      sKeys.put("layout/item_working_condition_info_0", R.layout.item_working_condition_info);
      sKeys.put("layout/layout_alarm_marker_0", R.layout.layout_alarm_marker);
      sKeys.put("layout/layout_contract_module_basic_info_left_right_text_0", R.layout.layout_contract_module_basic_info_left_right_text);
      sKeys.put("layout/layout_device_details_working_condition_text_0", R.layout.layout_device_details_working_condition_text);
      sKeys.put("layout/layout_device_in_map_info_0", R.layout.layout_device_in_map_info);
      sKeys.put("layout/layout_device_marker_0", R.layout.layout_device_marker);
      sKeys.put("layout/layout_lease_settlement_choose_info_0", R.layout.layout_lease_settlement_choose_info);
      sKeys.put("layout/layout_no_video_0", R.layout.layout_no_video);
      sKeys.put("layout/layout_no_video_part_0", R.layout.layout_no_video_part);
      sKeys.put("layout/layout_operate_hand_details_0", R.layout.layout_operate_hand_details);
      sKeys.put("layout/layout_search_and_location_0", R.layout.layout_search_and_location);
      sKeys.put("layout/layout_track_info_0", R.layout.layout_track_info);
      sKeys.put("layout/pop_device_details_other_0", R.layout.pop_device_details_other);
      sKeys.put("layout/pop_device_manage_filter_0", R.layout.pop_device_manage_filter);
      sKeys.put("layout/pop_device_manage_location_0", R.layout.pop_device_manage_location);
      sKeys.put("layout/pop_item_user_setting_0", R.layout.pop_item_user_setting);
      sKeys.put("layout/pop_search_0", R.layout.pop_search);
      sKeys.put("layout/pop_single_text_match_width_0", R.layout.pop_single_text_match_width);
      sKeys.put("layout/search_repair_record_layout_0", R.layout.search_repair_record_layout);
      sKeys.put("layout/view_stub_contract_module_amount_0", R.layout.view_stub_contract_module_amount);
      sKeys.put("layout/view_stub_contract_module_basic_info_0", R.layout.view_stub_contract_module_basic_info);
      sKeys.put("layout/view_stub_contract_module_cost_bao_zu_ling_zu_0", R.layout.view_stub_contract_module_cost_bao_zu_ling_zu);
      sKeys.put("layout/view_stub_contract_module_cost_lease_with_sale_0", R.layout.view_stub_contract_module_cost_lease_with_sale);
      sKeys.put("layout/view_stub_contract_module_cost_luo_zu_0", R.layout.view_stub_contract_module_cost_luo_zu);
      sKeys.put("layout/view_stub_contract_module_deadline_0", R.layout.view_stub_contract_module_deadline);
      sKeys.put("layout/view_stub_contract_module_device_bao_zu_ling_zu_0", R.layout.view_stub_contract_module_device_bao_zu_ling_zu);
      sKeys.put("layout/view_stub_contract_module_device_lease_with_sale_0", R.layout.view_stub_contract_module_device_lease_with_sale);
      sKeys.put("layout/view_stub_contract_module_device_luo_zu_0", R.layout.view_stub_contract_module_device_luo_zu);
      sKeys.put("layout/view_stub_contract_module_part_a_info_0", R.layout.view_stub_contract_module_part_a_info);
      sKeys.put("layout/view_stub_contract_module_part_b_guarantor_info_0", R.layout.view_stub_contract_module_part_b_guarantor_info);
      sKeys.put("layout/view_stub_contract_module_part_b_info_0", R.layout.view_stub_contract_module_part_b_info);
      sKeys.put("layout/view_stub_contract_module_project_info_0", R.layout.view_stub_contract_module_project_info);
      sKeys.put("layout/view_stub_contract_module_project_record_0", R.layout.view_stub_contract_module_project_record);
      sKeys.put("layout/view_stub_contract_module_sub_contract_0", R.layout.view_stub_contract_module_sub_contract);
      sKeys.put("layout/view_stub_device_derails_car_info_new_0", R.layout.view_stub_device_derails_car_info_new);
      sKeys.put("layout/view_stub_device_details_car_info_0", R.layout.view_stub_device_details_car_info);
      sKeys.put("layout/view_stub_device_details_check_0", R.layout.view_stub_device_details_check);
      sKeys.put("layout/view_stub_device_details_contract_0", R.layout.view_stub_device_details_contract);
      sKeys.put("layout/view_stub_device_details_earns_0", R.layout.view_stub_device_details_earns);
      sKeys.put("layout/view_stub_device_details_fix_info_0", R.layout.view_stub_device_details_fix_info);
      // This is the 205th entry, matching the count in INTERNAL_LAYOUT_ID_LOOKUP. A layout added
      // to one table and not the other would resolve in one direction only.
      sKeys.put("layout/view_stub_device_details_working_condition_0", R.layout.view_stub_device_details_working_condition);
    }
  }
}
