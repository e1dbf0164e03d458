/*
 * Maps Android layout resource ids to component views and to the default presenters that drive
 * them, implementing the ComponentRegistry contract. getComponentView turns a layout id into a
 * fresh view object, while getDefaultPresenter comes in two overloads: one keyed on the runtime
 * class of a view, one keyed directly on the layout id. For most layouts both overloads yield the
 * same presenter type. All three methods are linear if/else chains that create a new object on
 * every call and return null when nothing matches. Every presenter is wired from the twenty
 * collaborators injected once through the constructor, so presenters built at different times
 * share those instances.
 */
package app.component.registry;

import analytics.AnalyticsTracker;
import app.config.AppConfiguration;
import config.RemoteConfig;
import app.widget.data.CreditCardBinder;
import com.dalnenex.blueprint.ComponentRegistry;
import com.dalnenex.blueprint.event.ComponentEventManager;
import com.dalnenex.blueprint.presenter.ComponentPresenter;
import com.dalnenex.blueprint.view.ComponentView;
import com.alnerel.myaccount.R;
import com.alnerel.myaccount.AppResourceProviders;
import com.alnerel.myaccount.component.presenter.AccountSettingsItemPresenter;
import com.alnerel.myaccount.component.presenter.ActionButtonPresenter;
import com.alnerel.myaccount.component.presenter.ActivateDevicePresenter;
import com.alnerel.myaccount.component.presenter.ActivityHeroPresenter;
import com.alnerel.myaccount.component.presenter.ActivityLandingErrorCardPresenter;
import com.alnerel.myaccount.component.presenter.AnnouncementViewPagerPresenter;
import com.alnerel.myaccount.component.presenter.BannerPresenter;
import com.alnerel.myaccount.component.presenter.BillingAddressCheckboxCardPresenter;
import com.alnerel.myaccount.component.presenter.BillingAddressEntryCardPresenter;
import com.alnerel.myaccount.component.presenter.BillingListComponentTitlePresenter;
import com.alnerel.myaccount.component.presenter.BillingPastDuePresenter;
import com.alnerel.myaccount.component.presenter.BulletedListPresenter;
import com.alnerel.myaccount.component.presenter.CallbackRequestComponentPresenter;
import com.alnerel.myaccount.component.presenter.ChangeSharedDataPresenter;
import com.alnerel.myaccount.component.presenter.ClickableComponentActionPresenter;
import com.alnerel.myaccount.component.presenter.ContactInfoViewPresenter;
import com.alnerel.myaccount.component.presenter.CreditCardPresenter;
import com.alnerel.myaccount.component.presenter.CurrentCycleBillingPresenter;
import com.alnerel.myaccount.component.presenter.CurrentCycleCardPresenter;
import com.alnerel.myaccount.component.presenter.CurrentCycleErrorPresenter;
import com.alnerel.myaccount.component.presenter.DataUsageChartPresenter;
import com.alnerel.myaccount.component.presenter.DetailBulletPresenter;
import com.alnerel.myaccount.component.presenter.DetailedFeePresenter;
import com.alnerel.myaccount.component.presenter.DetailedUsageHeaderPresenter;
import com.alnerel.myaccount.component.presenter.DetailedUsageSummaryPresenter;
import com.alnerel.myaccount.component.presenter.DeviceAboutHeaderPresenter;
import com.alnerel.myaccount.component.presenter.DeviceCardPresenter;
import com.alnerel.myaccount.component.presenter.DeviceDetailsHeaderPresenter;
import com.alnerel.myaccount.component.presenter.DeviceDetailsItemPresenter;
import com.alnerel.myaccount.component.presenter.DevicePaymentSummaryPresenter;
import com.alnerel.myaccount.component.presenter.DoNotShowCheckPresenter;
import com.alnerel.myaccount.component.presenter.ExternalItemPresenter;
import com.alnerel.myaccount.component.presenter.FooterCardPresenter;
import com.alnerel.myaccount.component.presenter.FullScreenFailureViewPresenter;
import com.alnerel.myaccount.component.presenter.HeroBannerCtaHandler;
import com.alnerel.myaccount.component.presenter.HopWebPresenter;
import com.alnerel.myaccount.component.presenter.HorizontalContactUsPresenter;
import com.alnerel.myaccount.component.presenter.LegalFooterPresenter;
import com.alnerel.myaccount.component.presenter.LevelMoveActionPresenter;
import com.alnerel.myaccount.component.presenter.LevelMoveContentPresenter;
import com.alnerel.myaccount.component.presenter.LineDataPresenter;
import com.alnerel.myaccount.component.presenter.LineHeroBannerPresenter;
import com.alnerel.myaccount.component.presenter.LineTransferPendingBannerPresenter;
import com.alnerel.myaccount.component.presenter.MaintenanceComponentPresenter;
import com.alnerel.myaccount.component.presenter.MakeAdditionalPaymentDetailsPresenter;
import com.alnerel.myaccount.component.presenter.MessageModulePresenter;
import com.alnerel.myaccount.component.presenter.MyDataCardPresenter;
import com.alnerel.myaccount.component.presenter.NameEntryCardPresenter;
import com.alnerel.myaccount.component.presenter.NextPaymentSummaryPresenter;
import com.alnerel.myaccount.component.presenter.OrderCancellationFailurePresenter;
import com.alnerel.myaccount.component.presenter.OrderItemPresenter;
import com.alnerel.myaccount.component.presenter.OrderItemsHeaderPresenter;
import com.alnerel.myaccount.component.presenter.OrderStatusPresenter;
import com.alnerel.myaccount.component.presenter.PastDuePresenter;
import com.alnerel.myaccount.component.presenter.PaymentMethodDetailsPresenter;
import com.alnerel.myaccount.component.presenter.PaymentMethodInformationPresenter;
import com.alnerel.myaccount.component.presenter.PaymentSelectorPresenter;
import com.alnerel.myaccount.component.presenter.PaymentSummaryHeaderPresenter;
import com.alnerel.myaccount.component.presenter.PlanOptionPresenter;
import com.alnerel.myaccount.component.presenter.ProgressButtonPresenter;
import com.alnerel.myaccount.component.presenter.PromoDetailsPresenter;
import com.alnerel.myaccount.component.presenter.RelatedArticlePresenter;
import com.alnerel.myaccount.component.presenter.SearchResultsItemPresenter;
import com.alnerel.myaccount.component.presenter.SharedDataPlanPagerPresenter;
import com.alnerel.myaccount.component.presenter.ShowMoreArticlesPresenter;
import com.alnerel.myaccount.component.presenter.SignOutItemPresenter;
import com.alnerel.myaccount.component.presenter.SnapshotCardPresenter;
import com.alnerel.myaccount.component.presenter.SpinnerPresenter;
import com.alnerel.myaccount.component.presenter.StatementLineChargeItemDetailPresenter;
import com.alnerel.myaccount.component.presenter.StatementTransactionPresenter;
import com.alnerel.myaccount.component.presenter.SupportArticleBodyPresenter;
import com.alnerel.myaccount.component.presenter.SupportCategoryPresenter;
import com.alnerel.myaccount.component.presenter.SupportHeaderPresenter;
import com.alnerel.myaccount.component.presenter.SupportSubCategoryArticlePresenter;
import com.alnerel.myaccount.component.presenter.TabsPresenter;
import com.alnerel.myaccount.component.presenter.ToggleSwitchPresenter;
import com.alnerel.myaccount.component.presenter.TradeInCancelViewPresenter;
import com.alnerel.myaccount.component.presenter.TradeInDeviceCardPresenter;
import com.alnerel.myaccount.component.presenter.TradeInOrderStatusPresenter;
import com.alnerel.myaccount.component.presenter.TradeInStatusCardPresenter;
import com.alnerel.myaccount.component.presenter.TransactionPresenter;
import com.alnerel.myaccount.component.presenter.TransactionsViewMorePresenter;
import com.alnerel.myaccount.component.presenter.UserPreferencePresenter;
import com.alnerel.myaccount.component.presenter.VerticalContactUsPresenter;
import com.alnerel.myaccount.component.presenter.ViewPastUsagePresenter;
import com.alnerel.myaccount.component.presenter.DalnenexAssistantCardPresenter;
import com.alnerel.myaccount.component.presenter.XmAddressFooterPresenter;
import com.alnerel.myaccount.component.presenter.NavigationTabPresenter;
import com.alnerel.myaccount.component.presenter.TitleSubtitlePresenter;
import com.alnerel.myaccount.component.presenter.TableRowSummaryPresenter;
import com.alnerel.myaccount.component.presenter.AccountSettingsLiabilityPresenter;
import com.alnerel.myaccount.component.presenter.TitleDescriptionPresenter;
import com.alnerel.myaccount.component.presenter.IconCardPresenter;
import com.alnerel.myaccount.component.presenter.SplitCardPresenter;
import com.alnerel.myaccount.component.presenter.ProgressRingTextCardPresenter;
import com.alnerel.myaccount.component.presenter.AmountTextPresenter;
import com.alnerel.myaccount.component.presenter.TextStylePresenter;
import com.alnerel.myaccount.component.presenter.CountryTimePresenter;
import com.alnerel.myaccount.component.presenter.HeadingCardPresenter;
import com.alnerel.myaccount.component.presenter.TitleCardHeaderPresenter;
import com.alnerel.myaccount.component.presenter.CardItemTextPresenter;
import com.alnerel.myaccount.component.presenter.DetailedUsageItemPresenter;
import com.alnerel.myaccount.component.presenter.DeviceStatementPresenter;
import com.alnerel.myaccount.component.presenter.TradeInDeviceCardPresenter2;
import com.alnerel.myaccount.component.presenter.ItemTextPresenter;
import com.alnerel.myaccount.component.presenter.CardTextPresenter;
import com.alnerel.myaccount.component.presenter.AccountHeaderPresenter;
import com.alnerel.myaccount.component.presenter.TitlePresenter;
import com.alnerel.myaccount.component.presenter.InternationalServiceRatesPresenter;
import com.alnerel.myaccount.component.presenter.DualValuePresenter;
import com.alnerel.myaccount.component.presenter.PaymentStatePresenter;
import com.alnerel.myaccount.component.presenter.TransactionSummaryPresenter;
import com.alnerel.myaccount.component.presenter.PaymentStatePresenter2;
import com.alnerel.myaccount.component.presenter.RuleSpacerPresenter;
import com.alnerel.myaccount.component.presenter.IconPresenter;
import com.alnerel.myaccount.component.presenter.ItemCountPresenter;
import com.alnerel.myaccount.component.presenter.DualTextPresenter;
import com.alnerel.myaccount.component.presenter.CardTextPresenter2;
import com.alnerel.myaccount.component.presenter.MultiTextFlowPresenter;
import com.alnerel.myaccount.component.presenter.ShippingCardPresenter;
import com.alnerel.myaccount.component.presenter.CardIconTextPresenter;
import com.alnerel.myaccount.component.presenter.DeviceCardPresenter2;
import com.alnerel.myaccount.component.presenter.AutoPayInfoPresenter;
import com.alnerel.myaccount.component.presenter.TextStylePresenter2;
import com.alnerel.myaccount.component.presenter.TitledIconCardPresenter;
import com.alnerel.myaccount.component.presenter.CellWithHeaderCardPresenter;
import com.alnerel.myaccount.component.presenter.SmallTitleCardPresenter;
import com.alnerel.myaccount.component.presenter.HeaderTextPresenter;
import com.alnerel.myaccount.component.presenter.OpenSourceSoftwarePresenter2;
import com.alnerel.myaccount.component.presenter.PlanComparisonTablePresenter;
import com.alnerel.myaccount.component.presenter.DescriptionPresenter;
import com.alnerel.myaccount.component.presenter.DataDetailsPresenter2;
import com.alnerel.myaccount.component.presenter.SimpleViewPresenter;
import com.alnerel.myaccount.component.presenter.DrawablePresenter;
import com.alnerel.myaccount.component.presenter.LinkifiedTextPresenter;
import com.alnerel.myaccount.component.presenter.ImageTextPresenter;
import com.alnerel.myaccount.component.presenter.PlanDetailLevelComparisonPresenter;
import com.alnerel.myaccount.component.presenter.TitleOnlyTilePresenter;
import com.alnerel.myaccount.component.presenter.StyledItemPresenter;
import com.alnerel.myaccount.component.presenter.PaymentSummaryPresenter2;
import com.alnerel.myaccount.component.presenter.ProgressRingNumericCardPresenter;
import com.alnerel.myaccount.component.presenter.StatementChargePresenter;
import com.alnerel.myaccount.component.presenter.AccountSettingsSummaryPresenter;
import com.alnerel.myaccount.component.presenter.MessageCardPresenter;
import com.alnerel.myaccount.component.presenter.DetailedUsagePresenter2;
import com.alnerel.myaccount.component.presenter.DeviceImagePresenter;
import com.alnerel.myaccount.component.presenter.OrderDetailsPresenter2;
import com.alnerel.myaccount.component.presenter.TableRowActionPresenter;
import com.alnerel.myaccount.component.presenter.InfoTextPresenter;
import com.alnerel.myaccount.component.presenter.DeviceAboutPresenter2;
import com.alnerel.myaccount.component.presenter.SmallTitleDividerPresenter;
import com.alnerel.myaccount.component.presenter.TitleOnlyBannerPresenter;
import com.alnerel.myaccount.component.presenter.ValueTextPresenter;
import com.alnerel.myaccount.component.presenter.SingleValuePresenter;
import com.alnerel.myaccount.component.presenter.CardComponentPresenter;
import com.alnerel.myaccount.component.view.ActionButton;
import com.alnerel.myaccount.component.view.AnnouncementPagerView;
import com.alnerel.myaccount.component.view.BannerView;
import com.alnerel.myaccount.component.view.BulletedListView;
import com.alnerel.myaccount.component.view.CellWithHeaderCard;
import com.alnerel.myaccount.component.view.DetailBulletView;
import com.alnerel.myaccount.component.view.ExpandableHeader;
import com.alnerel.myaccount.component.view.HeadingCard;
import com.alnerel.myaccount.component.view.MessageCard;
import com.alnerel.myaccount.component.view.OrderItemView;
import com.alnerel.myaccount.component.view.ProgressRingIconCard;
import com.alnerel.myaccount.component.view.ProgressRingNumericCard;
import com.alnerel.myaccount.component.view.ProgressRingTextCard;
import com.alnerel.myaccount.component.view.SharedDataPlanPager;
import com.alnerel.myaccount.component.view.SmallTitleCard;
import com.alnerel.myaccount.component.view.SmallTitleDivider;
import com.alnerel.myaccount.component.view.SnapshotCardView;
import com.alnerel.myaccount.component.view.SplitCardView;
import com.alnerel.myaccount.component.view.TitleCardHeader;
import com.alnerel.myaccount.component.view.ActionCardView;
import com.alnerel.myaccount.component.view.DefaultCardView;
import com.alnerel.myaccount.component.view.AmountInputComponent;
import com.alnerel.myaccount.component.view.EmptyPlanItem;
import com.alnerel.myaccount.component.view.ActionImageItem;
import com.alnerel.myaccount.component.view.PlaceholderItem;
import com.alnerel.myaccount.component.view.ClickableCellItem;
import com.alnerel.myaccount.component.view.ClickableItem;
import com.alnerel.myaccount.component.view.SpacerItem;
import com.alnerel.myaccount.component.view.DividerItem;
import com.alnerel.myaccount.component.view.PaddingTextItem;
import com.alnerel.myaccount.component.view.HiddenClickItem;
import com.alnerel.myaccount.component.view.EmptyItemView;
import com.alnerel.myaccount.component.view.VisibilityItem;
import com.alnerel.myaccount.component.view.GuidelineItem;
import com.alnerel.myaccount.component.view.ClickableItem2;
import com.alnerel.myaccount.component.view.CheckableItem;
import com.alnerel.myaccount.component.view.DialogItem;
import com.alnerel.myaccount.component.view.SimpleComponentView;
import com.alnerel.myaccount.component.view.PlainComponentView;
import com.alnerel.myaccount.component.view.EmptyComponentView;
import com.alnerel.myaccount.component.view.ClickableComponentView;
import com.alnerel.myaccount.component.view.HeadingComponentView;
import com.alnerel.myaccount.component.view.BoldSuffixComponentView;
import com.alnerel.myaccount.component.view.ClickableItemComponent;
import com.alnerel.myaccount.component.view.LinkComponentView;
import com.alnerel.myaccount.component.view.SectionedComponentView;
import com.alnerel.myaccount.component.view.TextActionComponent;
import com.alnerel.myaccount.component.view.ThumbnailComponent;
import com.alnerel.myaccount.component.view.LinkComponent;
import com.alnerel.myaccount.component.view.PlaceholderComponent;
import com.alnerel.myaccount.component.view.ButtonComponent;
import com.alnerel.myaccount.component.view.VisibilityComponent;
import com.alnerel.myaccount.component.view.ActionTextComponent;
import com.alnerel.myaccount.component.view.ItemClickComponent;
import com.alnerel.myaccount.component.view.BillingAddressEntryCardView;
import com.alnerel.myaccount.component.view.GroupComponent;
import com.alnerel.myaccount.component.view.SpacerComponent;
import com.alnerel.myaccount.component.view.PlaceholderItemView;
import com.alnerel.myaccount.component.view.ClickableRowView;
import com.alnerel.myaccount.component.view.ClickableTextView;
import com.alnerel.myaccount.component.view.ActionItemView;
import com.alnerel.myaccount.component.view.ToggleItemView;
import com.alnerel.myaccount.component.view.PlaceholderToggleItem;
import com.alnerel.myaccount.component.view.DisableableRowView;
import com.alnerel.myaccount.component.view.HopWebView;
import com.alnerel.myaccount.component.view.PlaceholderCard;
import com.alnerel.myaccount.component.view.ClickableRow;
import com.alnerel.myaccount.component.view.RowBinder;
import com.alnerel.myaccount.component.view.SpacerRow;
import com.alnerel.myaccount.component.view.ConstraintChainRow;
import com.alnerel.myaccount.component.view.ClickableTextItem;
import com.alnerel.myaccount.component.view.ClickableItem3;
import com.alnerel.myaccount.component.view.PlaceholderItem2;
import com.alnerel.myaccount.component.view.ClickableRowItem;
import com.alnerel.myaccount.component.view.SpinnerItem;
import com.alnerel.myaccount.component.view.SpannableTextItem;
import com.alnerel.myaccount.component.view.ActionItem;
import com.alnerel.myaccount.component.view.EmptyStateItem;
import com.alnerel.myaccount.component.view.SectionHeaderItem;
import com.alnerel.myaccount.component.view.FooterItem;
import com.alnerel.myaccount.component.view.ActionButtonItem;
import com.alnerel.myaccount.component.view.ImageItem;
import com.alnerel.myaccount.component.view.PhoneLinkItem;
import com.alnerel.myaccount.component.view.AvatarItem;
import com.alnerel.myaccount.component.view.SimpleClickItem;
import com.alnerel.myaccount.component.view.CardActionBinder;
import com.alnerel.myaccount.component.view.PlaceholderRowHolder;
import com.alnerel.myaccount.component.view.BaseEmptyCardHolder;
import com.alnerel.myaccount.component.view.ButtonBinder;
import com.alnerel.myaccount.component.view.EmptyListHolder;
import com.alnerel.myaccount.component.view.EmptyDetailHolder;
import com.alnerel.myaccount.component.view.EmptySectionHolder;
import com.alnerel.myaccount.component.view.EmptyFooterHolder;
import com.alnerel.myaccount.component.view.EmptyHeaderHolder;
import com.alnerel.myaccount.component.view.ChevronLabelItem;
import com.alnerel.myaccount.component.view.SimpleItem;
import com.alnerel.myaccount.component.view.CompactItem;
import com.alnerel.myaccount.component.view.ClickableItem4;
import com.alnerel.myaccount.component.view.ShortItem;
import com.alnerel.myaccount.component.view.IconClickableItem;
import com.alnerel.myaccount.component.view.FooterItem2;
import com.alnerel.myaccount.component.view.HeaderItem;
import com.alnerel.myaccount.component.view.ViewHolderFactoryItem;
import com.alnerel.myaccount.component.view.DividerItem2;
import com.alnerel.myaccount.component.view.LoadingItem;
import com.alnerel.myaccount.component.view.SpacerItem2;
import com.alnerel.myaccount.component.view.TextItemBinder;
import com.alnerel.myaccount.component.view.PlanItemBinder;
import com.alnerel.myaccount.component.view.PlanItemBinderAlt;
import com.alnerel.myaccount.component.view.AvatarGroupBinder;
import com.alnerel.myaccount.component.view.ImageBinder;
import com.alnerel.myaccount.component.view.HeroBinder;
import com.alnerel.myaccount.component.view.ClickBinder;
import com.alnerel.myaccount.component.view.IconTextBinder;
import com.alnerel.myaccount.component.view.ButtonsBinder;
import com.alnerel.myaccount.component.view.PlanDetailBinder;
import com.alnerel.myaccount.component.view.ClickableRowComponent;
import com.alnerel.myaccount.component.view.CardComponent;
import com.alnerel.myaccount.component.view.BlankComponent;
import com.alnerel.myaccount.component.view.BlankRowComponent;
import com.alnerel.myaccount.component.view.ClickableComponent;
import com.alnerel.myaccount.component.view.DividerComponent;
import com.alnerel.myaccount.component.view.ContactInfoComponent;
import com.alnerel.myaccount.component.view.EmptyComponent;
import com.alnerel.myaccount.component.view.ButtonComponent2;
import com.alnerel.myaccount.component.view.NameEntryCardView;
import com.alnerel.myaccount.component.view.TableComponent;
import com.alnerel.myaccount.component.view.UrlComponent;
import com.alnerel.myaccount.component.view.PlaceholderComponent2;
import com.alnerel.myaccount.component.view.ClickableComponent2;
import com.alnerel.myaccount.component.view.CardSelectorBinder;
import com.alnerel.myaccount.component.view.StatusIconBinder;
import com.alnerel.myaccount.component.view.ClickActionBinder;
import com.alnerel.myaccount.component.view.LinkifiedTextComponent;
import com.alnerel.myaccount.component.view.ButtonComponent3;
import com.alnerel.myaccount.component.view.BlankComponent2;
import com.alnerel.myaccount.component.view.WebViewComponent;
import com.alnerel.myaccount.component.view.ColumnTableComponent;
import com.alnerel.myaccount.component.view.ButtonListComponent;
import com.alnerel.myaccount.component.view.EditFieldBinder;
import com.alnerel.myaccount.component.view.EmptyItemBinder;
import com.alnerel.myaccount.component.view.PaymentDetailsBinder;
import com.alnerel.myaccount.component.view.LinkItemBinder;
import com.alnerel.myaccount.component.view.SpinnerBinder;
import com.alnerel.myaccount.component.view.ImageUrlBinder;
import com.alnerel.myaccount.component.view.SwitchBinder;
import com.alnerel.myaccount.component.view.PlanOptionIconItem;
import com.alnerel.myaccount.component.view.ButtonActionItem;
import com.alnerel.myaccount.component.view.ClickableItemView;
import com.alnerel.myaccount.component.view.PlaceholderItemView2;
import com.alnerel.myaccount.component.view.ClickableActionView;
import com.alnerel.myaccount.component.view.LinkifiedInfoItemView;
import com.alnerel.myaccount.component.view.ClickableComponent3;
import com.alnerel.myaccount.component.view.PlaceholderComponent3;
import com.alnerel.myaccount.component.view.TwoTextComponent;
import com.alnerel.myaccount.component.view.PhoneNumberComponent;
import com.alnerel.myaccount.component.view.HtmlTextComponent;
import com.alnerel.myaccount.component.view.SimpleClickableComponent;
import com.alnerel.myaccount.component.view.BillingInfoComponent;
import com.alnerel.myaccount.component.view.BarChartComponent;
import com.alnerel.myaccount.component.view.ActionsComponent;
import com.alnerel.myaccount.component.view.ShipmentBinder;
import com.alnerel.myaccount.component.view.SecondaryCardHolder;
import com.alnerel.myaccount.component.view.TertiaryCardHolder;
import com.alnerel.myaccount.component.view.PrimaryButtonBinder;
import com.alnerel.myaccount.component.view.ActionRowComponent;
import com.alnerel.myaccount.component.view.BasicComponentView;
import com.alnerel.myaccount.component.view.BillingPastDueView;
import com.alnerel.myaccount.screen.presenter.BillingPricingContentPresenter;
import com.alnerel.myaccount.screen.presenter.ChargeAmountPresenter;
import com.alnerel.myaccount.screen.presenter.PairedDeviceInfoPresenter;
import com.alnerel.myaccount.user.UserSettingsManager;
import com.alnerel.myaccount.utility.AnnouncementStore;
import com.alnerel.myaccount.utility.DeepLinkEventDispatcher;
import com.alnerel.myaccount.utility.BuildInfo;
import com.alnerel.myaccount.utility.IconResolver;
import com.alnerel.myaccount.utility.TokenHolder;
import com.alnerel.myaccount.utility.UsStateResources;
import com.alnerel.myaccount.utility.IntentNavigator;
import com.alnerel.myaccount.utility.ObserverRegistrar;
import com.alnerel.myaccount.utility.DateFormatter;

public class ComponentRegistryImpl implements ComponentRegistry {

    /**
     * A TextStylePresenter instance shared by the card-style presenters: the plan comparison,
     * snapshot, progress ring text and numeric, cell-with-header, message card, titled icon, small
     * title, small title divider, detail bullet, bulleted list, title card header and card
     * component branches all receive this same object. The plain_text branch does not use it; it
     * builds its own TextStylePresenter2.
     */
    private final TextStylePresenter formatter;

    /**
     * It goes to the order, device, payment,
     * trade-in, account settings and hosted order page presenters.
     */
    private final RemoteConfig remoteConfig;

    /**
     * The most widely passed dependency after dataManager.
     */
    private final IntentNavigator intentNavigator;

    /**
     * Handed to most presenters that also take intentNavigator. Because it is one instance, every
     * presenter built by this registry records through the same tracker object.
     */
    private final AnalyticsTracker analyticsTracker;

    /**
     * One ClickableComponentActionPresenter reused by the card presenters for snapshot, split,
     * heading, message, progress ring, cell-with-header, small title, divider, icon, bullet,
     * bulleted list and title card header views. All of those presenters hold a reference to this
     * single object rather than each getting their own.
     */
    private final ClickableComponentActionPresenter clickableActionPresenter;

    /**
     * An IconResolver that both presenter lookups pass only to SnapshotCardPresenter and
     * TitleCardHeaderPresenter, in each case as the fourth argument after iconPresenter,
     * clickableActionPresenter and formatter.
     */
    private final IconResolver snapshotHelper;

    /**
     * Declared with its full package name, although AnnouncementStore is also imported; both
     * lookups hand it only to BannerPresenter, as the fourth of that presenter's five arguments.
     */
    private final com.alnerel.myaccount.utility.AnnouncementStore bannerHelper;

    /**
     * The AppResourceProviders that most presenters take, usually as their first constructor
     * argument. Many branches read it without the this. prefix; that still names this field,
     * because no parameter or local variable in any method shadows it.
     */
    private final AppResourceProviders dataManager;

    /**
     * Given to the presenters for statement line charges, callback requests, vertical and
     * horizontal contact-us cards, billing pricing content, order cancellation failures,
     * transaction summaries, statement charges, order status, account headers and the address
     * footer.
     */
    private final UserSettingsManager userSettingsManager;

    /**
     * A BuildInfo that both presenter lookups pass only to LegalFooterPresenter, as its second
     * argument after eventManager.
     */
    private final BuildInfo legalHelper;

    /**
     * UsStateResources instance reaching only BillingAddressEntryCardPresenter, as its third
     * argument after eventManager and dataManager.
     */
    private final UsStateResources billingAddressHelper;

    /**
     * The ComponentEventManager passed to every presenter whose constructor takes one, for example
     * the name entry, banner, shared data pager, tabs, spinner, toggle, sign-out, checkbox and
     * billing address presenters. All of them receive this same instance.
     */
    private final ComponentEventManager eventManager;

    /**
     * An ObserverRegistrar used only by AnnouncementViewPagerPresenter, which gets it together
     * with eventManager in both presenter lookups.
     */
    private final ObserverRegistrar announcementHelper;

    /**
     * A DeepLinkEventDispatcher passed to the banner, progress button, footer card, action button,
     * payment method information, line transfer pending banner, detail bullet and bulleted list
     * presenters; the progress button presenter receives nothing else.
     */
    private final DeepLinkEventDispatcher progressHelper;

    /**
     * Referenced by its full package name instead of an import; the constructor stores it
     * unchanged.
     */
    private final com.alnerel.myaccount.auth.AuthCoordinator authCoordinator;

    /**
     * A shared instance. It is handed to the card presenters
     * together with the formatter and, for most of them, the clickable action presenter.
     */
    private final IconPresenter iconPresenter;

    /**
     * A DateFormatter that only DataUsageChartPresenter receives, as its second argument after
     * dataManager.
     */
    private final DateFormatter chartHelper;

    /**
     * An AppConfiguration passed only to TradeInOrderStatusPresenter, as its last argument, and to
     * OrderStatusPresenter, as its third; no other presenter sees it.
     */
    private final AppConfiguration orderStatusHelper;

    /**
     * Shared by exactly two presenters, LineHeroBannerPresenter and ActivityHeroPresenter, in both
     * lookups, so both hero views reach the same handler object.
     */
    private final HeroBannerCtaHandler heroBannerCtaHandler;

    /**
     * A TokenHolder given only to HopWebPresenter, together with eventManager, analyticsTracker
     * and remoteConfig.
     */
    private final TokenHolder webHelper;

    /**
     * Stores each of the twenty collaborators exactly as given, with no null checks and no
     * copying, so a null argument is kept and later reaches every presenter built with that field.
     * The parameter order differs from the field declaration order, so a caller must follow this
     * signature rather than the field list. Nothing is built here; all view and presenter creation
     * is deferred to the lookup methods.
     */
    public ComponentRegistryImpl(ComponentEventManager eventManager,
        AnalyticsTracker analyticsTracker,
        com.alnerel.myaccount.auth.AuthCoordinator authCoordinator, IconPresenter iconPresenter,
        ClickableComponentActionPresenter clickableActionPresenter,
        HeroBannerCtaHandler heroBannerCtaHandler, TextStylePresenter formatter,
        AppConfiguration orderStatusHelper, RemoteConfig remoteConfig, AppResourceProviders dataManager,
        UserSettingsManager userSettingsManager, AnnouncementStore bannerHelper,
        BuildInfo legalHelper, DateFormatter chartHelper,
        DeepLinkEventDispatcher progressHelper, TokenHolder webHelper, IntentNavigator intentNavigator,
        ObserverRegistrar announcementHelper, IconResolver snapshotHelper,
        UsStateResources billingAddressHelper) {

        this.eventManager = eventManager;
        this.analyticsTracker = analyticsTracker;
        this.authCoordinator = authCoordinator;
        this.iconPresenter = iconPresenter;
        this.clickableActionPresenter = clickableActionPresenter;

        this.heroBannerCtaHandler = heroBannerCtaHandler;
        this.formatter = formatter;
        this.orderStatusHelper = orderStatusHelper;
        this.remoteConfig = remoteConfig;
        this.dataManager = dataManager;
        this.userSettingsManager = userSettingsManager;
        this.bannerHelper = bannerHelper;
        this.legalHelper = legalHelper;
        this.chartHelper = chartHelper;
        this.progressHelper = progressHelper;
        this.webHelper = webHelper;
        this.intentNavigator = intentNavigator;
        this.announcementHelper = announcementHelper;
        this.snapshotHelper = snapshotHelper;
        this.billingAddressHelper = billingAddressHelper;
    }

    /**
     * Returns a new view for layout id i by comparing it against each R.layout constant in turn;
     * the first equal id wins and any unknown id falls through to null. No instance is cached or
     * reused, so each caller owns the view it receives. Example: getComponentView(R.layout.banner)
     * fails the seven comparisons before it, matches the banner branch and returns a new
     * BannerView; passing that view to the view-based getDefaultPresenter then selects
     * BannerPresenter.
     */
    @Override public ComponentView getComponentView(int i) {

        if (i == R.layout.paired_device_info) {
            // The ClickableRow built here is the first class the view-based lookup tests for, and
            // it maps to PairedDeviceInfoPresenter, which is imported from the screen presenter
            // package rather than the component one.
            return new ClickableRow();
        } else if (i == R.layout.related_article) {
            // Paired with RelatedArticlePresenter in both presenter lookups; that presenter needs
            // only intentNavigator and analyticsTracker, with no dataManager.
            return new ClickableTextItem();
        } else if (i == R.layout.statement_line_charge_item_detail) {
            // The ActionTextComponent maps to StatementLineChargeItemDetailPresenter, one of the
            // four-argument presenters that also receives userSettingsManager.
            return new ActionTextComponent();
        } else if (i == R.layout.view_past_usage) {
            return new ClickableItem2();
        } else if (i == R.layout.shipping_address) {
            // PlainComponentView pairs with ShippingCardPresenter, which receives only
            // dataManager.
            return new PlainComponentView();
        } else if (i == R.layout.usage_chart_header) {
            // BlankComponent and BlankComponent2 are distinct classes with different presenters:
            // this one gets DataDetailsPresenter2, while the search_results_header view gets
            // ItemCountPresenter, so the two must not be swapped.
            return new BlankComponent();
        } else if (i == R.layout.name_entry_card) {
            return new NameEntryCardView();
        } else if (i == R.layout.banner) {
            // The BannerView is paired with BannerPresenter, the only presenter built with
            // bannerHelper.
            return new BannerView();
        } else if (i == R.layout.plan_comparision_table) {
            // RowBinder maps to PlanComparisonTablePresenter, which takes iconPresenter and
            // formatter but not the shared click presenter.
            return new RowBinder();
        } else if (i == R.layout.carousel_view_pager) {
            return new SharedDataPlanPager();
        } else if (i == R.layout.order_item) {
            return new OrderItemView();
        } else if (i == R.layout.trade_in_cancel_view) {
            // ButtonsBinder is not ButtonBinder: this one gets TradeInCancelViewPresenter, while
            // ButtonBinder, built for activate_device, gets ActivateDevicePresenter.
            return new ButtonsBinder();
        } else if (i == R.layout.current_cycle_error) {
            return new ClickableRowItem();
        } else if (i == R.layout.order_items_header) {
            // ButtonComponent3 pairs with OrderItemsHeaderPresenter; ButtonComponent and
            // ButtonComponent2 are separate classes mapped to the message module and detailed
            // usage summary presenters.
            return new ButtonComponent3();
        } else if (i == R.layout.unlimited_pricing_list_header) {
            // PlaceholderRowHolder is given CardIconTextPresenter, built from dataManager alone.
            return new PlaceholderRowHolder();
        } else if (i == R.layout.announcement_pager) {
            // AnnouncementPagerView pairs with AnnouncementViewPagerPresenter, the only consumer
            // of announcementHelper.
            return new AnnouncementPagerView();
        } else if (i == R.layout.trade_in_order_status) {
            // ShipmentBinder leads to TradeInOrderStatusPresenter, one of the two presenters that
            // receive orderStatusHelper.
            return new ShipmentBinder();
        } else if (i == R.layout.device_card) {
            return new ClickableCellItem();
        } else if (i == R.layout.activity_landing_error_card) {
            // Three separate classes share this naming pattern: ClickableComponent here,
            // ClickableComponent2 for external_item and ClickableComponent3 for
            // search_results_item, each with its own presenter.
            return new ClickableComponent();
        } else if (i == R.layout.legal_footer) {
            return new SimpleClickableComponent();
        } else if (i == R.layout.request_callback) {
            return new PhoneNumberComponent();
        } else if (i == R.layout.collapsible_sub_item) {
            // The id-based presenter lookup has no branch for collapsible_sub_item, so it returns
            // null for this id even though a view is built.
            return new TextItemBinder();
        } else if (i == R.layout.progress_button) {
            // StatusIconBinder maps to ProgressButtonPresenter, whose sole dependency is
            // progressHelper.
            return new StatusIconBinder();
        } else if (i == R.layout.caption) {
            // PlaceholderItem gets the argument-less SimpleViewPresenter; PlaceholderItem2, built
            // for billing_component_title, gets ItemTextPresenter instead.
            return new PlaceholderItem();
        } else if (i == R.layout.payment_selector_view) {
            return new CardSelectorBinder();
        } else if (i == R.layout.snapshot_card) {
            return new SnapshotCardView();
        } else if (i == R.layout.content_support_vertical) {
            return new ButtonActionItem();
        } else if (i == R.layout.item_category) {
            return new ActionImageItem();
        } else if (i == R.layout.international_service_rates) {
            // EmptyItemBinder pairs with InternationalServiceRatesPresenter, built from
            // dataManager only.
            return new EmptyItemBinder();
        } else if (i == R.layout.detailed_usage_summary) {
            return new ButtonComponent2();
        } else if (i == R.layout.trade_in_device_card) {
            return new UrlComponent();
        } else if (i == R.layout.footer_card) {
            return new PlanOptionIconItem();
        } else if (i == R.layout.user_preference) {
            // ClickActionBinder is given UserPreferencePresenter, which depends on intentNavigator
            // and analyticsTracker.
            return new ClickActionBinder();
        } else if (i == R.layout.bar_chart) {
            return new BarChartComponent();
        } else if (i == R.layout.ftue_footer) {
            // TertiaryCardHolder maps to DrawablePresenter; SecondaryCardHolder, built for
            // dotted_line_divider, has no branch in the id-based lookup.
            return new TertiaryCardHolder();
        } else if (i == R.layout.data_details_hero) {
            return new IconClickableItem();
        } else if (i == R.layout.table_card_view) {
            return new TableComponent();
        } else if (i == R.layout.multi_plain_text) {
            // ConstraintChainRow pairs with MultiTextFlowPresenter, which takes no constructor
            // arguments at all.
            return new ConstraintChainRow();
        } else if (i == R.layout.expandable_header) {
            // Neither the id-based presenter lookup has a branch for expandable_header nor does
            // the view-based lookup test for ExpandableHeader by name.
            return new ExpandableHeader();
        } else if (i == R.layout.linkified_text_view) {
            return new LinkifiedTextComponent();
        } else if (i == R.layout.promo_details) {
            return new GuidelineItem();
        } else if (i == R.layout.trade_in_status_card) {
            return new HiddenClickItem();
        } else if (i == R.layout.support_article_body) {
            return new WebViewComponent();
        } else if (i == R.layout.account_settings_item) {
            return new ClickableRowView();
        } else if (i == R.layout.transaction) {
            return new TextActionComponent();
        } else if (i == R.layout.deemphasized_collapsible_item) {
            return new EmptyComponent();
        } else if (i == R.layout.esim_order_status) {
            return new PlaceholderComponent();
        } else if (i == R.layout.full_screen_error) {
            // VisibilityItem maps to FullScreenFailureViewPresenter, whose arguments are the
            // registry's own intentNavigator, remoteConfig and dataManager fields, written without
            // this.
            return new VisibilityItem();
        } else if (i == R.layout.dalnenex_assistant_card) {
            return new ItemClickComponent();
        } else if (i == R.layout.contact_us) {
            return new PhoneLinkItem();
        } else if (i == R.layout.statement_credits_info) {
            return new EmptyPlanItem();
        } else if (i == R.layout.plan_comparision_detail) {
            return new SectionedComponentView();
        } else if (i == R.layout.show_more_button) {
            return new ClickableTextView();
        } else if (i == R.layout.tab_settings_item) {
            return new IconTextBinder();
        } else if (i == R.layout.make_additional_payment) {
            return new AmountInputComponent();
        } else if (i == R.layout.split_card) {
            return new SplitCardView();
        } else if (i == R.layout.data_included_info) {
            return new EmptyDetailHolder();
        } else if (i == R.layout.search_results_item) {
            return new ClickableComponent3();
        } else if (i == R.layout.divider_line) {
            // The id-based lookup has no branch for divider_line, so it returns null for this id.
            return new PlaceholderComponent2();
        } else if (i == R.layout.related_articles_header) {
            // The id-based lookup has no branch for related_articles_header and returns null for
            // it.
            return new EmptyListHolder();
        } else if (i == R.layout.button) {
            return new ButtonListComponent();
        } else if (i == R.layout.content_section) {
            return new ClickableItemView();
        } else if (i == R.layout.progress_ring_text_card) {
            // ProgressRingTextCard and ProgressRingNumericCard get different wiring: the text
            // card's presenter takes iconPresenter, clickableActionPresenter and formatter, the
            // numeric one only the last two.
            return new ProgressRingTextCard();
        } else if (i == R.layout.detailed_data_header) {
            return new PlaceholderItemView2();
        } else if (i == R.layout.order_cancellation_header) {
            // order_cancellation_header has no branch in the id-based lookup;
            // order_cancellation_failure, a different id, does.
            return new EmptyFooterHolder();
        } else if (i == R.layout.line_data_header) {
            return new PlaceholderCard();
        } else if (i == R.layout.action_button) {
            return new ActionButton();
        } else if (i == R.layout.cell_with_header_card) {
            return new CellWithHeaderCard();
        } else if (i == R.layout.order_cancellation_failure) {
            return new SpannableTextItem();
        } else if (i == R.layout.level_move_action) {
            return new ClickableItem();
        } else if (i == R.layout.payment_method_information) {
            return new CardComponent();
        } else if (i == R.layout.transaction_detail_footer) {
            return new PlaceholderToggleItem();
        } else if (i == R.layout.total) {
            return new CompactItem();
        } else if (i == R.layout.heading_card) {
            return new HeadingCard();
        } else if (i == R.layout.hosted_order_page_web_form) {
            // HopWebView pairs with HopWebPresenter, the only presenter that receives webHelper.
            return new HopWebView();
        } else if (i == R.layout.progress_ring_numeric_card) {
            return new ProgressRingNumericCard();
        } else if (i == R.layout.line_transfer_cell_card_body) {
            return new ThumbnailComponent();
        } else if (i == R.layout.message_module) {
            // ButtonComponent maps to MessageModulePresenter, which takes analyticsTracker before
            // intentNavigator.
            return new ButtonComponent();
        } else if (i == R.layout.statement_line_charge_item) {
            return new EmptyComponentView();
        } else if (i == R.layout.contact_info_view) {
            return new ContactInfoComponent();
        } else if (i == R.layout.detailed_usage_item) {
            return new EmptySectionHolder();
        } else if (i == R.layout.tabs) {
            // TwoTextComponent is given TabsPresenter, built from dataManager and eventManager.
            return new TwoTextComponent();
        } else if (i == R.layout.plain_text) {
            return new PaddingTextItem();
        } else if (i == R.layout.open_source_software_item) {
            return new PlaceholderItemView();
        } else if (i == R.layout.trade_in_device_details_card) {
            return new ImageUrlBinder();
        } else if (i == R.layout.support_header) {
            return new ClickableComponentView();
        } else if (i == R.layout.device_details_item) {
            return new DisableableRowView();
        } else if (i == R.layout.payment_summary_header) {
            return new ActionsComponent();
        } else if (i == R.layout.device_payment_summary) {
            return new ImageItem();
        } else if (i == R.layout.account_settings_header) {
            return new SimpleComponentView();
        } else if (i == R.layout.message_card) {
            return new MessageCard();
        } else if (i == R.layout.line_data) {
            return new AvatarItem();
        } else if (i == R.layout.order_status) {
            return new LinkifiedInfoItemView();
        } else if (i == R.layout.current_cycle_card) {
            return new GroupComponent();
        } else if (i == R.layout.upgrade_fee_waived) {
            // upgrade_fee_waived has no branch in the id-based lookup; DividerItem2 is also
            // distinct from DividerItem, which gets AccountHeaderPresenter.
            return new DividerItem2();
        } else if (i == R.layout.maintenance) {
            // The ClickableActionView maps to MaintenanceComponentPresenter, the one presenter
            // built with authCoordinator.
            return new ClickableActionView();
        } else if (i == R.layout.data_card) {
            return new AvatarGroupBinder();
        } else if (i == R.layout.detailed_gtp_usage_item) {
            return new SpacerComponent();
        } else if (i == R.layout.level_move_content) {
            return new ClickableItemComponent();
        } else if (i == R.layout.billing_component_title) {
            return new PlaceholderItem2();
        } else if (i == R.layout.support_subcategory_header) {
            return new SectionHeaderItem();
        } else if (i == R.layout.external_item) {
            return new ClickableComponent2();
        } else if (i == R.layout.spinner) {
            // SpinnerBinder and SpinnerItem are separate: SpinnerBinder gets SpinnerPresenter,
            // while SpinnerItem, built for detailed_usage_header, gets
            // DetailedUsageHeaderPresenter.
            return new SpinnerBinder();
        } else if (i == R.layout.empty_billing_statement) {
            // The id-based lookup has no branch for empty_billing_statement and returns null for
            // it.
            return new SpacerRow();
        } else if (i == R.layout.info_card_header) {
            return new LoadingItem();
        } else if (i == R.layout.no_search_results) {
            // no_search_results has no branch in the id-based lookup; SpacerItem2, built for
            // retail_status, is a different class mapped to OrderDetailsPresenter2.
            return new SpacerItem();
        } else if (i == R.layout.switch_confirmation_cta) {
            // The id-based lookup has no branch for switch_confirmation_cta, so it returns null
            // for this id.
            return new ActionRowComponent();
        } else if (i == R.layout.paid_transaction_detail_footer) {
            return new DividerItem();
        } else if (i == R.layout.titled_divider) {
            return new HeadingComponentView();
        } else if (i == R.layout.data_usage_entry) {
            return new DefaultCardView();
        } else if (i == R.layout.paired_device_about_header) {
            return new LinkComponentView();
        } else if (i == R.layout.device_details_header) {
            return new LinkComponent();
        } else if (i == R.layout.device_payment_header) {
            return new PlanDetailBinder();
        } else if (i == R.layout.view_more) {
            return new PrimaryButtonBinder();
        } else if (i == R.layout.order_group_header) {
            return new ImageBinder();
        } else if (i == R.layout.plan_option) {
            return new CardActionBinder();
        } else if (i == R.layout.detailed_usage_header) {
            return new SpinnerItem();
        } else if (i == R.layout.no_pending_payment_summary) {
            return new PaymentDetailsBinder();
        } else if (i == R.layout.retail_status) {
            return new SpacerItem2();
        } else if (i == R.layout.multiline_collapsible_item) {
            // multiline_collapsible_item has no branch in the id-based lookup and yields null
            // there.
            return new EmptyHeaderHolder();
        } else if (i == R.layout.activate_device) {
            return new ButtonBinder();
        } else if (i == R.layout.dotted_line_divider) {
            // The id-based lookup has no branch for dotted_line_divider.
            return new SecondaryCardHolder();
        } else if (i == R.layout.data_refresh_notification) {
            // data_refresh_notification has no branch in the id-based lookup; PlanItemBinderAlt,
            // built for detailed_usage_label, is a separate class mapped to SingleValuePresenter.
            return new PlanItemBinder();
        } else if (i == R.layout.account_settings_business_header) {
            return new BasicComponentView();
        } else if (i == R.layout.change_shared_data) {
            return new ActionButtonItem();
        } else if (i == R.layout.billing_list_component_title) {
            return new ClickableItem4();
        } else if (i == R.layout.device_about_header) {
            return new EditFieldBinder();
        } else if (i == R.layout.statement_summary) {
            return new ChevronLabelItem();
        } else if (i == R.layout.payment_summary_footer_item) {
            return new LinkItemBinder();
        } else if (i == R.layout.xm_address_footer) {
            return new ClickableItem3();
        } else if (i == R.layout.return_fee_item) {
            return new DialogItem();
        } else if (i == R.layout.vertical_rule_spacer) {
            return new DividerComponent();
        } else if (i == R.layout.line_transfer_pending_banner) {
            return new ClickableRowComponent();
        } else if (i == R.layout.support_subcategory_article) {
            return new ActionItemView();
        } else if (i == R.layout.table_with_header_card_view) {
            return new ColumnTableComponent();
        } else if (i == R.layout.small_title_card_header) {
            return new ViewHolderFactoryItem();
        } else if (i == R.layout.activity_hero) {
            // HeroBinder pairs with ActivityHeroPresenter, which shares heroBannerCtaHandler with
            // the line hero banner presenter.
            return new HeroBinder();
        } else if (i == R.layout.device_payment_detail) {
            return new ShortItem();
        } else if (i == R.layout.small_title_card) {
            return new SmallTitleCard();
        } else if (i == R.layout.next_payment_summary) {
            return new BillingInfoComponent();
        } else if (i == R.layout.info_text) {
            return new BlankRowComponent();
        } else if (i == R.layout.past_usage_item) {
            return new FooterItem2();
        } else if (i == R.layout.search_results_header) {
            return new BlankComponent2();
        } else if (i == R.layout.toggle_switch_settings_item) {
            return new ToggleItemView();
        } else if (i == R.layout.billing_address_checkbox_card) {
            return new CheckableItem();
        } else if (i == R.layout.detail_bullet) {
            return new DetailBulletView();
        } else if (i == R.layout.account_settings_sign_out) {
            return new ActionItem();
        } else if (i == R.layout.device_about_info_item) {
            return new HtmlTextComponent();
        } else if (i == R.layout.billing_current_cycle) {
            return new BoldSuffixComponentView();
        } else if (i == R.layout.small_title_divider) {
            return new SmallTitleDivider();
        } else if (i == R.layout.plan_options_header) {
            return new HeaderItem();
        } else if (i == R.layout.statement_transaction) {
            return new ClickBinder();
        } else if (i == R.layout.billing_past_due) {
            // PriceBinder is written with its full package name because it is not among the
            // imports; the id-based lookup maps this id to BillingPastDuePresenter.
            return new com.alnerel.myaccount.component.view.PriceBinder();
        } else if (i == R.layout.progress_ring_icon_card) {
            return new ProgressRingIconCard();
        } else if (i == R.layout.tab_settings_info) {
            // The id-based lookup has no branch for tab_settings_info and returns null for it.
            return new SimpleItem();
        } else if (i == R.layout.down_payment_info) {
            return new EmptyItemView();
        } else if (i == R.layout.billing_address_entry_card) {
            // BillingAddressEntryCardView is given the only presenter that receives
            // billingAddressHelper.
            return new BillingAddressEntryCardView();
        } else if (i == R.layout.credit_card) {
            // credit_card and payment_method are different ids: this one builds ActionCardView,
            // paired with CreditCardPresenter, while payment_method builds CreditCardBinder.
            return new ActionCardView();
        } else if (i == R.layout.support_category_header) {
            return new PlaceholderComponent3();
        } else if (i == R.layout.bulleted_list) {
            return new BulletedListView();
        } else if (i == R.layout.past_due) {
            return new SimpleClickItem();
        } else if (i == R.layout.default_error_card) {
            return new BaseEmptyCardHolder();
        } else if (i == R.layout.tooltip_bar_chart) {
            // tooltip_bar_chart has no branch in the id-based lookup; FooterItem2, built for
            // past_usage_item, is a separate class mapped to DualValuePresenter.
            return new FooterItem();
        } else if (i == R.layout.do_no_show_check_view) {
            return new SwitchBinder();
        } else if (i == R.layout.detailed_usage_label) {
            return new PlanItemBinderAlt();
        } else if (i == R.layout.title_card_header) {
            return new TitleCardHeader();
        } else if (i == R.layout.rate_card) {
            return new VisibilityComponent();
        } else if (i == R.layout.statement_section_header) {
            return new EmptyStateItem();
        } else if (i == R.layout.payment_method) {
            // CreditCardBinder is the one view here imported from the app.widget.data package
            // rather than component.view; it pairs with PaymentMethodDetailsPresenter.
            return new CreditCardBinder();
        }
        // Reached for any id with no branch above; a caller that uses the result unchecked would
        // fail with a NullPointerException on such an id.
        return null;
    }

    /**
     * Chooses a presenter from the runtime class of a view, testing instanceof in largely the same
     * order in which getComponentView creates the views. The objects array is never read, so
     * anything passed there has no effect. Because instanceof also matches subclasses, should a
     * listed view class extend one tested earlier, the earlier branch decides, and moving a branch
     * could change which presenter a view gets. A null view fails every test and yields null, as
     * does a view of any class not listed.
     */
    @Override public ComponentPresenter getDefaultPresenter(ComponentView componentView,
        Object[] objects) {

        if (componentView instanceof ClickableRow) {
            // First test in the chain. The presenter type matches what the id-based overload
            // returns for paired_device_info, which keeps the two overloads in step for this
            // layout.
            return new PairedDeviceInfoPresenter(dataManager, this.intentNavigator);
        } else if (componentView instanceof ClickableTextItem) {
            return new RelatedArticlePresenter(this.intentNavigator, this.analyticsTracker);
        } else if (componentView instanceof ActionTextComponent) {
            return new StatementLineChargeItemDetailPresenter(dataManager,
                this.intentNavigator,
                this.analyticsTracker,
                this.userSettingsManager);
        } else if (componentView instanceof ClickableItem2) {
            // ViewPastUsagePresenter takes dataManager, intentNavigator and analyticsTracker in
            // that order, a trio many presenters below repeat.
            return new ViewPastUsagePresenter(dataManager, this.intentNavigator, this.analyticsTracker);
        } else if (componentView instanceof PlainComponentView) {
            return new ShippingCardPresenter(dataManager);
        } else if (componentView instanceof BlankComponent) {
            return new DataDetailsPresenter2(dataManager);
        } else if (componentView instanceof NameEntryCardView) {
            // NameEntryCardPresenter takes eventManager before dataManager, unlike most
            // presenters, where dataManager comes first.
            return new NameEntryCardPresenter(this.eventManager, dataManager);
        } else if (componentView instanceof BannerView) {
            // The five-argument wiring here is the only place bannerHelper is used, together with
            // progressHelper and the shared event manager.
            return new BannerPresenter(this.eventManager,
                this.analyticsTracker,
                this.intentNavigator,
                this.bannerHelper,
                this.progressHelper);
        } else if (componentView instanceof RowBinder) {
            // Uses the same iconPresenter and formatter pair as PlanDetailLevelComparisonPresenter
            // below, so both comparison views share those instances.
            return new PlanComparisonTablePresenter(this.iconPresenter, this.formatter);
        } else if (componentView instanceof SharedDataPlanPager) {
            return new SharedDataPlanPagerPresenter(this.eventManager);
        } else if (componentView instanceof OrderItemView) {
            return new OrderItemPresenter(dataManager, this.intentNavigator, this.remoteConfig);
        } else if (componentView instanceof ButtonsBinder) {
            return new TradeInCancelViewPresenter(this.intentNavigator,
                this.analyticsTracker,
                this.eventManager);
        } else if (componentView instanceof ClickableRowItem) {
            return new CurrentCycleErrorPresenter(this.intentNavigator);
        } else if (componentView instanceof ButtonComponent3) {
            return new OrderItemsHeaderPresenter(dataManager, this.intentNavigator);
        } else if (componentView instanceof PlaceholderRowHolder) {
            return new CardIconTextPresenter(dataManager);
        } else if (componentView instanceof AnnouncementPagerView) {
            // announcementHelper is passed here and in the matching id branch and nowhere else.
            return new AnnouncementViewPagerPresenter(this.eventManager, this.announcementHelper);
        } else if (componentView instanceof ShipmentBinder) {
            // orderStatusHelper is the fourth argument here; OrderStatusPresenter takes the same
            // field as its third.
            return new TradeInOrderStatusPresenter(dataManager,
                this.intentNavigator,
                this.analyticsTracker,
                this.orderStatusHelper);
        } else if (componentView instanceof ClickableCellItem) {
            // DeviceCardPresenter takes five collaborators, while DeviceCardPresenter2, chosen for
            // ThumbnailComponent, takes only iconPresenter and formatter.
            return new DeviceCardPresenter(dataManager,
                this.analyticsTracker,
                this.remoteConfig,
                this.intentNavigator,
                this.eventManager);
        } else if (componentView instanceof ClickableComponent) {
            return new ActivityLandingErrorCardPresenter(this.intentNavigator, this.analyticsTracker);
        } else if (componentView instanceof SimpleClickableComponent) {
            // legalHelper reaches no other presenter than this one.
            return new LegalFooterPresenter(this.eventManager, this.legalHelper);
        } else if (componentView instanceof PhoneNumberComponent) {
            return new CallbackRequestComponentPresenter(dataManager,
                this.intentNavigator,
                this.eventManager,
                this.userSettingsManager);
        } else if (componentView instanceof StatusIconBinder) {
            return new ProgressButtonPresenter(this.progressHelper);
        } else if (componentView instanceof PlaceholderItem) {
            // Takes no arguments, so each call yields a presenter with no dependency from this
            // registry.
            return new SimpleViewPresenter();
        } else if (componentView instanceof CardSelectorBinder) {
            return new PaymentSelectorPresenter(this.eventManager, this.analyticsTracker);
        } else if (componentView instanceof SnapshotCardView) {
            // Five arguments, including snapshotHelper and eventManager, in addition to the three
            // shared card dependencies.
            return new SnapshotCardPresenter(iconPresenter,
                this.clickableActionPresenter,
                this.formatter,
                this.snapshotHelper, this.eventManager);
        } else if (componentView instanceof ButtonActionItem) {
            return new VerticalContactUsPresenter(dataManager,
                this.intentNavigator,
                this.analyticsTracker,
                this.userSettingsManager);
        } else if (componentView instanceof ActionImageItem) {
            return new SupportCategoryPresenter(this.intentNavigator, dataManager, this.analyticsTracker);
        } else if (componentView instanceof EmptyItemBinder) {
            return new InternationalServiceRatesPresenter(dataManager);
        } else if (componentView instanceof ButtonComponent2) {
            return new DetailedUsageSummaryPresenter(dataManager, this.intentNavigator, this.analyticsTracker);
        } else if (componentView instanceof UrlComponent) {
            // TradeInDeviceCardPresenter takes four collaborators; TradeInDeviceCardPresenter2,
            // chosen for ImageUrlBinder, takes only dataManager and remoteConfig.
            return new TradeInDeviceCardPresenter(dataManager,
                this.remoteConfig,
                this.eventManager,
                this.intentNavigator);
        } else if (componentView instanceof PlanOptionIconItem) {
            // iconPresenter is read without this. here; it is the same field that the other card
            // branches use.
            return new FooterCardPresenter(iconPresenter, this.progressHelper, this.analyticsTracker);
        } else if (componentView instanceof ClickActionBinder) {
            return new UserPreferencePresenter(this.intentNavigator, this.analyticsTracker);
        } else if (componentView instanceof BarChartComponent) {
            // chartHelper is used by this presenter alone.
            return new DataUsageChartPresenter(dataManager, this.chartHelper);
        } else if (componentView instanceof TertiaryCardHolder) {
            return new DrawablePresenter(dataManager);
        } else if (componentView instanceof IconClickableItem) {
            // Receives heroBannerCtaHandler, as ActivityHeroPresenter does further down.
            return new LineHeroBannerPresenter(dataManager,
                this.heroBannerCtaHandler,
                this.analyticsTracker,
                this.eventManager);
        } else if (componentView instanceof TableComponent) {
            return new TableRowSummaryPresenter(dataManager);
        } else if (componentView instanceof ConstraintChainRow) {
            // MultiTextFlowPresenter and LinkifiedTextPresenter below are both built with no
            // arguments.
            return new MultiTextFlowPresenter();
        } else if (componentView instanceof LinkifiedTextComponent) {
            return new LinkifiedTextPresenter();
        } else if (componentView instanceof GuidelineItem) {
            return new PromoDetailsPresenter(dataManager, this.intentNavigator);
        } else if (componentView instanceof HiddenClickItem) {
            return new TradeInStatusCardPresenter(dataManager, this.intentNavigator);
        } else if (componentView instanceof WebViewComponent) {
            return new SupportArticleBodyPresenter(this.intentNavigator,
                this.analyticsTracker,
                this.eventManager, dataManager);
        } else if (componentView instanceof ClickableRowView) {
            return new AccountSettingsItemPresenter(dataManager,
                this.intentNavigator,
                this.remoteConfig,
                this.analyticsTracker);
        } else if (componentView instanceof TextActionComponent) {
            return new TransactionPresenter(dataManager, this.analyticsTracker, this.intentNavigator);
        } else if (componentView instanceof EmptyComponent) {
            return new DeviceStatementPresenter(dataManager);
        } else if (componentView instanceof PlaceholderComponent) {
            return new ImageTextPresenter(dataManager);
        } else if (componentView instanceof VisibilityItem) {
            // All three arguments are the registry's fields, read without the this. prefix.
            return new FullScreenFailureViewPresenter(intentNavigator, remoteConfig, dataManager);
        } else if (componentView instanceof ItemClickComponent) {
            return new DalnenexAssistantCardPresenter(this.intentNavigator, this.analyticsTracker);
        } else if (componentView instanceof PhoneLinkItem) {
            return new HorizontalContactUsPresenter(this.intentNavigator,
                this.analyticsTracker,
                this.userSettingsManager,
                dataManager);
        } else if (componentView instanceof EmptyPlanItem) {
            return new AmountTextPresenter(dataManager);
        } else if (componentView instanceof SectionedComponentView) {
            // Same dependency pair as PlanComparisonTablePresenter, so both comparison layouts
            // share one iconPresenter and one formatter.
            return new PlanDetailLevelComparisonPresenter(this.iconPresenter, this.formatter);
        } else if (componentView instanceof ClickableTextView) {
            return new ShowMoreArticlesPresenter(this.intentNavigator);
        } else if (componentView instanceof IconTextBinder) {
            return new NavigationTabPresenter();
        } else if (componentView instanceof AmountInputComponent) {
            return new MakeAdditionalPaymentDetailsPresenter(this.intentNavigator,
                dataManager,
                this.remoteConfig,
                this.analyticsTracker);
        } else if (componentView instanceof SplitCardView) {
            // SplitCardPresenter takes the shared click presenter plus dataManager, but no
            // formatter.
            return new SplitCardPresenter(this.clickableActionPresenter, dataManager);
        } else if (componentView instanceof EmptyDetailHolder) {
            return new TitleOnlyTilePresenter();
        } else if (componentView instanceof ClickableComponent3) {
            return new SearchResultsItemPresenter(this.intentNavigator, this.analyticsTracker);
        } else if (componentView instanceof ButtonListComponent) {
            return new StyledItemPresenter();
        } else if (componentView instanceof ClickableItemView) {
            // BillingPricingContentPresenter comes from the screen presenter package, like
            // PairedDeviceInfoPresenter and ChargeAmountPresenter.
            return new BillingPricingContentPresenter(dataManager,
                this.intentNavigator,
                this.analyticsTracker,
                this.userSettingsManager);
        } else if (componentView instanceof ProgressRingTextCard) {
            return new ProgressRingTextCardPresenter(this.iconPresenter,
                this.clickableActionPresenter,
                this.formatter);
        } else if (componentView instanceof PlaceholderItemView2) {
            return new TitleDescriptionPresenter();
        } else if (componentView instanceof PlaceholderCard) {
            // ChargeAmountPresenter, also from the screen presenter package, is chosen for
            // PlaceholderCard, the view built for line_data_header.
            return new ChargeAmountPresenter(dataManager);
        } else if (componentView instanceof ActionButton) {
            // ActionButtonPresenter is one of the five-argument wirings, combining navigation,
            // analytics, progressHelper, dataManager and eventManager.
            return new ActionButtonPresenter(this.intentNavigator,
                this.analyticsTracker,
                this.progressHelper,
                dataManager,
                this.eventManager);
        } else if (componentView instanceof CellWithHeaderCard) {
            return new CellWithHeaderCardPresenter(this.iconPresenter,
                this.clickableActionPresenter,
                this.formatter);
        } else if (componentView instanceof SpannableTextItem) {
            return new OrderCancellationFailurePresenter(dataManager,
                this.intentNavigator,
                this.eventManager,
                this.userSettingsManager);
        } else if (componentView instanceof ClickableItem) {
            return new LevelMoveActionPresenter(this.intentNavigator, this.analyticsTracker);
        } else if (componentView instanceof CardComponent) {
            return new PaymentMethodInformationPresenter(this.intentNavigator,
                this.progressHelper,
                this.iconPresenter,
                this.formatter);
        } else if (componentView instanceof PlaceholderToggleItem) {
            return new TransactionSummaryPresenter(dataManager, this.userSettingsManager);
        } else if (componentView instanceof CompactItem) {
            return new PaymentSummaryPresenter2(dataManager);
        } else if (componentView instanceof HeadingCard) {
            // HeadingCardPresenter takes only the shared clickable action presenter, with no
            // formatter or iconPresenter.
            return new HeadingCardPresenter(clickableActionPresenter);
        } else if (componentView instanceof HopWebView) {
            // The only branch that hands out webHelper; its arguments are all fields read without
            // this.
            return new HopWebPresenter(eventManager, analyticsTracker, webHelper, remoteConfig);
        } else if (componentView instanceof ProgressRingNumericCard) {
            return new ProgressRingNumericCardPresenter(this.clickableActionPresenter,
                this.formatter);
        } else if (componentView instanceof ThumbnailComponent) {
            // DeviceCardPresenter2 gets the thumbnail view built for line_transfer_cell_card_body.
            return new DeviceCardPresenter2(iconPresenter, this.formatter);
        } else if (componentView instanceof ButtonComponent) {
            return new MessageModulePresenter(this.analyticsTracker, this.intentNavigator);
        } else if (componentView instanceof EmptyComponentView) {
            return new StatementChargePresenter(dataManager, this.userSettingsManager);
        } else if (componentView instanceof ContactInfoComponent) {
            return new ContactInfoViewPresenter(dataManager, this.analyticsTracker, this.eventManager);
        } else if (componentView instanceof EmptySectionHolder) {
            return new DetailedUsageItemPresenter(dataManager);
        } else if (componentView instanceof TwoTextComponent) {
            return new TabsPresenter(dataManager, this.eventManager);
        } else if (componentView instanceof PaddingTextItem) {
            // A new TextStylePresenter2 is built here; the registry's shared formatter is a
            // TextStylePresenter and is not used for this view.
            return new TextStylePresenter2();
        } else if (componentView instanceof PlaceholderItemView) {
            return new OpenSourceSoftwarePresenter2();
        } else if (componentView instanceof ImageUrlBinder) {
            return new TradeInDeviceCardPresenter2(dataManager, this.remoteConfig);
        } else if (componentView instanceof ClickableComponentView) {
            return new SupportHeaderPresenter(this.intentNavigator, this.analyticsTracker);
        } else if (componentView instanceof DisableableRowView) {
            return new DeviceDetailsItemPresenter(dataManager,
                this.intentNavigator,
                this.analyticsTracker,
                this.remoteConfig);
        } else if (componentView instanceof ActionsComponent) {
            return new PaymentSummaryHeaderPresenter(dataManager,
                this.intentNavigator,
                this.remoteConfig);
        } else if (componentView instanceof ImageItem) {
            return new DevicePaymentSummaryPresenter(dataManager,
                this.intentNavigator,
                this.analyticsTracker,
                this.remoteConfig);
        } else if (componentView instanceof SimpleComponentView) {
            return new AccountSettingsSummaryPresenter(dataManager);
        } else if (componentView instanceof MessageCard) {
            // MessageCardPresenter takes the shared click presenter and formatter, read without
            // this.
            return new MessageCardPresenter(clickableActionPresenter, formatter);
        } else if (componentView instanceof AvatarItem) {
            return new LineDataPresenter(dataManager, this.intentNavigator, this.analyticsTracker);
        } else if (componentView instanceof LinkifiedInfoItemView) {
            // OrderStatusPresenter takes five collaborators, including orderStatusHelper and
            // userSettingsManager.
            return new OrderStatusPresenter(dataManager,
                this.intentNavigator,
                this.orderStatusHelper,
                this.analyticsTracker,
                this.userSettingsManager);
        } else if (componentView instanceof GroupComponent) {
            return new CurrentCycleCardPresenter(dataManager, this.intentNavigator, this.analyticsTracker);
        } else if (componentView instanceof ClickableActionView) {
            // authCoordinator is used only here and in the matching id branch.
            return new MaintenanceComponentPresenter(this.authCoordinator);
        } else if (componentView instanceof AvatarGroupBinder) {
            return new MyDataCardPresenter(dataManager, this.intentNavigator, this.analyticsTracker);
        } else if (componentView instanceof SpacerComponent) {
            return new CountryTimePresenter(dataManager);
        } else if (componentView instanceof ClickableItemComponent) {
            return new LevelMoveContentPresenter(this.intentNavigator, this.analyticsTracker);
        } else if (componentView instanceof PlaceholderItem2) {
            return new ItemTextPresenter();
        } else if (componentView instanceof SectionHeaderItem) {
            return new HeaderTextPresenter();
        } else if (componentView instanceof ClickableComponent2) {
            // ExternalItemPresenter takes analyticsTracker first and dataManager last, the reverse
            // of the usual position.
            return new ExternalItemPresenter(this.analyticsTracker,
                this.intentNavigator,
                this.remoteConfig,
                dataManager);
        } else if (componentView instanceof SpinnerBinder) {
            return new SpinnerPresenter(dataManager, this.eventManager);
        } else if (componentView instanceof LoadingItem) {
            return new CardTextPresenter(dataManager, this.intentNavigator);
        } else if (componentView instanceof DividerItem) {
            // DividerItem, built for paid_transaction_detail_footer, maps to
            // AccountHeaderPresenter with dataManager and userSettingsManager.
            return new AccountHeaderPresenter(dataManager, this.userSettingsManager);
        } else if (componentView instanceof HeadingComponentView) {
            // CardItemTextPresenter takes only the shared formatter.
            return new CardItemTextPresenter(this.formatter);
        } else if (componentView instanceof DefaultCardView) {
            return new DetailedUsagePresenter2(dataManager);
        } else if (componentView instanceof LinkComponentView) {
            // DeviceImagePresenter is built from remoteConfig alone.
            return new DeviceImagePresenter(remoteConfig);
        } else if (componentView instanceof LinkComponent) {
            return new DeviceDetailsHeaderPresenter(dataManager,
                this.remoteConfig,
                this.intentNavigator,
                this.analyticsTracker);
        } else if (componentView instanceof PlanDetailBinder) {
            return new CardTextPresenter2();
        } else if (componentView instanceof PrimaryButtonBinder) {
            return new TransactionsViewMorePresenter(this.eventManager, this.analyticsTracker);
        } else if (componentView instanceof ImageBinder) {
            return new TitleSubtitlePresenter();
        } else if (componentView instanceof CardActionBinder) {
            return new PlanOptionPresenter(dataManager, this.intentNavigator, this.analyticsTracker);
        } else if (componentView instanceof SpinnerItem) {
            return new DetailedUsageHeaderPresenter(dataManager,
                this.analyticsTracker,
                this.eventManager);
        } else if (componentView instanceof PaymentDetailsBinder) {
            return new AutoPayInfoPresenter(dataManager);
        } else if (componentView instanceof SpacerItem2) {
            return new OrderDetailsPresenter2(dataManager);
        } else if (componentView instanceof ButtonBinder) {
            return new ActivateDevicePresenter(this.analyticsTracker, this.intentNavigator);
        } else if (componentView instanceof BasicComponentView) {
            return new AccountSettingsLiabilityPresenter(dataManager);
        } else if (componentView instanceof ActionButtonItem) {
            return new ChangeSharedDataPresenter(this.intentNavigator, dataManager);
        } else if (componentView instanceof ClickableItem4) {
            return new BillingListComponentTitlePresenter(this.intentNavigator);
        } else if (componentView instanceof EditFieldBinder) {
            return new DeviceAboutHeaderPresenter(dataManager,
                this.remoteConfig,
                this.analyticsTracker,
                this.eventManager);
        } else if (componentView instanceof ChevronLabelItem) {
            return new PaymentStatePresenter(dataManager);
        } else if (componentView instanceof LinkItemBinder) {
            return new PaymentStatePresenter2(dataManager);
        } else if (componentView instanceof ClickableItem3) {
            return new XmAddressFooterPresenter(dataManager,
                this.intentNavigator,
                this.analyticsTracker,
                this.userSettingsManager);
        } else if (componentView instanceof DialogItem) {
            return new DetailedFeePresenter(dataManager, this.analyticsTracker);
        } else if (componentView instanceof DividerComponent) {
            return new RuleSpacerPresenter(dataManager);
        } else if (componentView instanceof ClickableRowComponent) {
            return new LineTransferPendingBannerPresenter(this.analyticsTracker,
                this.progressHelper,
                this.formatter);
        } else if (componentView instanceof ActionItemView) {
            return new SupportSubCategoryArticlePresenter(this.intentNavigator, this.analyticsTracker);
        } else if (componentView instanceof ColumnTableComponent) {
            return new TableRowActionPresenter(dataManager);
        } else if (componentView instanceof ViewHolderFactoryItem) {
            return new TitledIconCardPresenter(this.iconPresenter, this.formatter);
        } else if (componentView instanceof HeroBinder) {
            // ActivityHeroPresenter is a five-argument wiring that shares heroBannerCtaHandler
            // with LineHeroBannerPresenter.
            return new ActivityHeroPresenter(dataManager,
                this.intentNavigator,
                this.heroBannerCtaHandler,
                this.analyticsTracker,
                this.remoteConfig);
        } else if (componentView instanceof ShortItem) {
            return new DualTextPresenter();
        } else if (componentView instanceof SmallTitleCard) {
            return new SmallTitleCardPresenter(this.iconPresenter,
                this.clickableActionPresenter,
                this.formatter);
        } else if (componentView instanceof BillingInfoComponent) {
            return new NextPaymentSummaryPresenter(dataManager,
                this.intentNavigator,
                this.remoteConfig);
        } else if (componentView instanceof BlankRowComponent) {
            return new InfoTextPresenter();
        } else if (componentView instanceof FooterItem2) {
            return new DualValuePresenter(dataManager);
        } else if (componentView instanceof BlankComponent2) {
            return new ItemCountPresenter(dataManager);
        } else if (componentView instanceof ToggleItemView) {
            return new ToggleSwitchPresenter(this.eventManager, this.analyticsTracker);
        } else if (componentView instanceof CheckableItem) {
            return new BillingAddressCheckboxCardPresenter(dataManager, this.eventManager);
        } else if (componentView instanceof DetailBulletView) {
            // The widest wiring in the registry: DetailBulletPresenter takes seven collaborators,
            // where no other presenter here takes more than five.
            return new DetailBulletPresenter(dataManager,
                this.iconPresenter,
                this.clickableActionPresenter,
                this.analyticsTracker,
                this.progressHelper,
                this.intentNavigator,
                this.formatter);
        } else if (componentView instanceof ActionItem) {
            return new SignOutItemPresenter(dataManager, this.analyticsTracker, this.eventManager);
        } else if (componentView instanceof HtmlTextComponent) {
            return new DeviceAboutPresenter2(dataManager);
        } else if (componentView instanceof BoldSuffixComponentView) {
            return new CurrentCycleBillingPresenter(dataManager, this.analyticsTracker, this.intentNavigator);
        } else if (componentView instanceof SmallTitleDivider) {
            return new SmallTitleDividerPresenter(this.clickableActionPresenter, this.formatter);
        } else if (componentView instanceof HeaderItem) {
            return new TitleOnlyBannerPresenter();
        } else if (componentView instanceof ClickBinder) {
            return new StatementTransactionPresenter(this.intentNavigator, this.analyticsTracker);
        } else if (componentView instanceof BillingPastDueView) {
            return new BillingPastDuePresenter(dataManager, this.intentNavigator, this.remoteConfig);
        } else if (componentView instanceof ProgressRingIconCard) {
            // IconCardPresenter takes iconPresenter and the click presenter but no formatter,
            // unlike the other progress ring card presenters.
            return new IconCardPresenter(iconPresenter, clickableActionPresenter);
        } else if (componentView instanceof EmptyItemView) {
            return new ValueTextPresenter();
        } else if (componentView instanceof BillingAddressEntryCardView) {
            // billingAddressHelper reaches only this presenter.
            return new BillingAddressEntryCardPresenter(this.eventManager,
                dataManager,
                this.billingAddressHelper);
        } else if (componentView instanceof ActionCardView) {
            return new CreditCardPresenter(dataManager,
                this.intentNavigator,
                this.analyticsTracker,
                this.eventManager);
        } else if (componentView instanceof BulletedListView) {
            // BulletedListPresenter adds progressHelper and intentNavigator to the three shared
            // card dependencies.
            return new BulletedListPresenter(this.iconPresenter,
                this.clickableActionPresenter,
                this.formatter,
                this.progressHelper,
                this.intentNavigator);
        } else if (componentView instanceof SimpleClickItem) {
            return new PastDuePresenter(dataManager, this.analyticsTracker);
        } else if (componentView instanceof BaseEmptyCardHolder) {
            return new DescriptionPresenter();
        } else if (componentView instanceof SwitchBinder) {
            return new DoNotShowCheckPresenter(this.eventManager);
        } else if (componentView instanceof PlanItemBinderAlt) {
            return new SingleValuePresenter(dataManager);
        } else if (componentView instanceof TitleCardHeader) {
            // The this.dataManager here is the same field that other branches read without the
            // prefix.
            return new TitleCardHeaderPresenter(iconPresenter,
                this.clickableActionPresenter,
                this.formatter,
                this.snapshotHelper, this.dataManager);
        } else if (componentView instanceof VisibilityComponent) {
            // VisibilityComponent, built for rate_card, maps to CardComponentPresenter with
            // iconPresenter and formatter.
            return new CardComponentPresenter(this.iconPresenter, this.formatter);
        } else if (componentView instanceof EmptyStateItem) {
            return new TitlePresenter();
        } else if (componentView instanceof CreditCardBinder) {
            // CreditCardBinder is the last class tested; any later addition must go before the
            // null return below.
            return new PaymentMethodDetailsPresenter(this.intentNavigator,
                dataManager,
                this.remoteConfig,
                this.analyticsTracker);
        }
        // Reached for a null view or one of any class not tested above.
        return null;
    }

    /**
     * Keys the same presenter choices directly on a layout id, so a presenter can be obtained
     * without first building a view. The parameter is named componentView but holds an R.layout
     * id; the chain compares by int equality, the first match wins and the objects array is
     * ignored, as in the other overload. Example: getDefaultPresenter(R.layout.maintenance, null)
     * reaches the maintenance branch and returns a new MaintenanceComponentPresenter holding
     * authCoordinator. Ids that getComponentView accepts but that have no branch here, such as
     * R.layout.expandable_header, come back null.
     */
    @Override
    public ComponentPresenter getDefaultPresenter(int componentView, Object[] objects) {

        if (componentView == R.layout.paired_device_info) {
            // Adding a layout means adding a branch in getComponentView and in both presenter
            // lookups, with the same presenter type in each, or this overload and the view-based
            // one will disagree.
            return new PairedDeviceInfoPresenter(dataManager, this.intentNavigator);
        } else if (componentView == R.layout.related_article) {
            return new RelatedArticlePresenter(this.intentNavigator, this.analyticsTracker);
        } else if (componentView == R.layout.statement_line_charge_item_detail) {
            return new StatementLineChargeItemDetailPresenter(dataManager,
                this.intentNavigator,
                this.analyticsTracker,
                this.userSettingsManager);
        } else if (componentView == R.layout.view_past_usage) {
            return new ViewPastUsagePresenter(dataManager, this.intentNavigator, this.analyticsTracker);
        } else if (componentView == R.layout.shipping_address) {
            return new ShippingCardPresenter(dataManager);
        } else if (componentView == R.layout.usage_chart_header) {
            return new DataDetailsPresenter2(dataManager);
        } else if (componentView == R.layout.name_entry_card) {
            return new NameEntryCardPresenter(this.eventManager, dataManager);
        } else if (componentView == R.layout.banner) {
            // Same five-argument wiring as the BannerView branch; bannerHelper is passed only from
            // these two places.
            return new BannerPresenter(this.eventManager,
                this.analyticsTracker,
                this.intentNavigator,
                this.bannerHelper,
                this.progressHelper);
        } else if (componentView == R.layout.plan_comparision_table) {
            return new PlanComparisonTablePresenter(this.iconPresenter, this.formatter);
        } else if (componentView == R.layout.carousel_view_pager) {
            return new SharedDataPlanPagerPresenter(this.eventManager);
        } else if (componentView == R.layout.order_item) {
            return new OrderItemPresenter(dataManager, this.intentNavigator, this.remoteConfig);
        } else if (componentView == R.layout.trade_in_cancel_view) {
            return new TradeInCancelViewPresenter(this.intentNavigator,
                this.analyticsTracker,
                this.eventManager);
        } else if (componentView == R.layout.current_cycle_error) {
            return new CurrentCycleErrorPresenter(this.intentNavigator);
        } else if (componentView == R.layout.order_items_header) {
            return new OrderItemsHeaderPresenter(dataManager, this.intentNavigator);
        } else if (componentView == R.layout.unlimited_pricing_list_header) {
            return new CardIconTextPresenter(dataManager);
        } else if (componentView == R.layout.announcement_pager) {
            // As in the view-based lookup, announcementHelper goes only to this presenter.
            return new AnnouncementViewPagerPresenter(this.eventManager, this.announcementHelper);
        } else if (componentView == R.layout.trade_in_order_status) {
            return new TradeInOrderStatusPresenter(dataManager,
                this.intentNavigator,
                this.analyticsTracker,
                this.orderStatusHelper);
        } else if (componentView == R.layout.device_card) {
            // Matches the ClickableCellItem branch above; getComponentView builds that class for
            // device_card.
            return new DeviceCardPresenter(dataManager,
                this.analyticsTracker,
                this.remoteConfig,
                this.intentNavigator,
                this.eventManager);
        } else if (componentView == R.layout.activity_landing_error_card) {
            return new ActivityLandingErrorCardPresenter(this.intentNavigator, this.analyticsTracker);
        } else if (componentView == R.layout.legal_footer) {
            // The legal footer is the one place legalHelper is consumed.
            return new LegalFooterPresenter(this.eventManager, this.legalHelper);
        } else if (componentView == R.layout.request_callback) {
            return new CallbackRequestComponentPresenter(dataManager,
                this.intentNavigator,
                this.eventManager,
                this.userSettingsManager);
        } else if (componentView == R.layout.progress_button) {
            return new ProgressButtonPresenter(this.progressHelper);
        } else if (componentView == R.layout.caption) {
            // Returns an argument-less presenter, so nothing from the registry is shared with it.
            return new SimpleViewPresenter();
        } else if (componentView == R.layout.payment_selector_view) {
            return new PaymentSelectorPresenter(this.eventManager, this.analyticsTracker);
        } else if (componentView == R.layout.snapshot_card) {
            // snapshotHelper reaches this presenter and TitleCardHeaderPresenter only.
            return new SnapshotCardPresenter(iconPresenter,
                this.clickableActionPresenter,
                this.formatter,
                this.snapshotHelper, this.eventManager);
        } else if (componentView == R.layout.content_support_vertical) {
            return new VerticalContactUsPresenter(dataManager,
                this.intentNavigator,
                this.analyticsTracker,
                this.userSettingsManager);
        } else if (componentView == R.layout.item_category) {
            return new SupportCategoryPresenter(this.intentNavigator, dataManager, this.analyticsTracker);
        } else if (componentView == R.layout.international_service_rates) {
            return new InternationalServiceRatesPresenter(dataManager);
        } else if (componentView == R.layout.detailed_usage_summary) {
            return new DetailedUsageSummaryPresenter(dataManager, this.intentNavigator, this.analyticsTracker);
        } else if (componentView == R.layout.trade_in_device_card) {
            // The four-argument TradeInDeviceCardPresenter, not the two-argument
            // TradeInDeviceCardPresenter2 that trade_in_device_details_card gets below.
            return new TradeInDeviceCardPresenter(dataManager,
                this.remoteConfig,
                this.eventManager,
                this.intentNavigator);
        } else if (componentView == R.layout.footer_card) {
            return new FooterCardPresenter(iconPresenter, this.progressHelper, this.analyticsTracker);
        } else if (componentView == R.layout.user_preference) {
            return new UserPreferencePresenter(this.intentNavigator, this.analyticsTracker);
        } else if (componentView == R.layout.bar_chart) {
            // chartHelper is used here and in the matching view branch only.
            return new DataUsageChartPresenter(dataManager, this.chartHelper);
        } else if (componentView == R.layout.ftue_footer) {
            return new DrawablePresenter(dataManager);
        } else if (componentView == R.layout.data_details_hero) {
            // heroBannerCtaHandler goes to this presenter and to ActivityHeroPresenter only.
            return new LineHeroBannerPresenter(dataManager,
                this.heroBannerCtaHandler,
                this.analyticsTracker,
                this.eventManager);
        } else if (componentView == R.layout.table_card_view) {
            return new TableRowSummaryPresenter(dataManager);
        } else if (componentView == R.layout.multi_plain_text) {
            return new MultiTextFlowPresenter();
        } else if (componentView == R.layout.linkified_text_view) {
            return new LinkifiedTextPresenter();
        } else if (componentView == R.layout.promo_details) {
            return new PromoDetailsPresenter(dataManager, this.intentNavigator);
        } else if (componentView == R.layout.trade_in_status_card) {
            return new TradeInStatusCardPresenter(dataManager, this.intentNavigator);
        } else if (componentView == R.layout.support_article_body) {
            return new SupportArticleBodyPresenter(this.intentNavigator,
                this.analyticsTracker,
                this.eventManager, dataManager);
        } else if (componentView == R.layout.account_settings_item) {
            return new AccountSettingsItemPresenter(dataManager,
                this.intentNavigator,
                this.remoteConfig,
                this.analyticsTracker);
        } else if (componentView == R.layout.transaction) {
            return new TransactionPresenter(dataManager, this.analyticsTracker, this.intentNavigator);
        } else if (componentView == R.layout.deemphasized_collapsible_item) {
            return new DeviceStatementPresenter(dataManager);
        } else if (componentView == R.layout.esim_order_status) {
            return new ImageTextPresenter(dataManager);
        } else if (componentView == R.layout.full_screen_error) {
            // The arguments are fields read without this, in the same order as the view-based
            // branch.
            return new FullScreenFailureViewPresenter(intentNavigator, remoteConfig, dataManager);
        } else if (componentView == R.layout.dalnenex_assistant_card) {
            return new DalnenexAssistantCardPresenter(this.intentNavigator, this.analyticsTracker);
        } else if (componentView == R.layout.contact_us) {
            return new HorizontalContactUsPresenter(this.intentNavigator,
                this.analyticsTracker,
                this.userSettingsManager,
                dataManager);
        } else if (componentView == R.layout.statement_credits_info) {
            return new AmountTextPresenter(dataManager);
        } else if (componentView == R.layout.plan_comparision_detail) {
            return new PlanDetailLevelComparisonPresenter(this.iconPresenter, this.formatter);
        } else if (componentView == R.layout.show_more_button) {
            return new ShowMoreArticlesPresenter(this.intentNavigator);
        } else if (componentView == R.layout.tab_settings_item) {
            return new NavigationTabPresenter();
        } else if (componentView == R.layout.make_additional_payment) {
            return new MakeAdditionalPaymentDetailsPresenter(this.intentNavigator,
                dataManager,
                this.remoteConfig,
                this.analyticsTracker);
        } else if (componentView == R.layout.split_card) {
            return new SplitCardPresenter(this.clickableActionPresenter, dataManager);
        } else if (componentView == R.layout.data_included_info) {
            return new TitleOnlyTilePresenter();
        } else if (componentView == R.layout.search_results_item) {
            return new SearchResultsItemPresenter(this.intentNavigator, this.analyticsTracker);
        } else if (componentView == R.layout.button) {
            return new StyledItemPresenter();
        } else if (componentView == R.layout.content_section) {
            // Built for content_section, whose view is ClickableItemView; the presenter comes from
            // the screen presenter package.
            return new BillingPricingContentPresenter(dataManager,
                this.intentNavigator,
                this.analyticsTracker,
                this.userSettingsManager);
        } else if (componentView == R.layout.progress_ring_text_card) {
            return new ProgressRingTextCardPresenter(this.iconPresenter,
                this.clickableActionPresenter,
                this.formatter);
        } else if (componentView == R.layout.detailed_data_header) {
            return new TitleDescriptionPresenter();
        } else if (componentView == R.layout.line_data_header) {
            // line_data_header, a different id from line_data, gets ChargeAmountPresenter;
            // line_data gets LineDataPresenter further down.
            return new ChargeAmountPresenter(dataManager);
        } else if (componentView == R.layout.action_button) {
            return new ActionButtonPresenter(this.intentNavigator,
                this.analyticsTracker,
                this.progressHelper,
                dataManager,
                this.eventManager);
        } else if (componentView == R.layout.cell_with_header_card) {
            return new CellWithHeaderCardPresenter(this.iconPresenter,
                this.clickableActionPresenter,
                this.formatter);
        } else if (componentView == R.layout.order_cancellation_failure) {
            return new OrderCancellationFailurePresenter(dataManager,
                this.intentNavigator,
                this.eventManager,
                this.userSettingsManager);
        } else if (componentView == R.layout.level_move_action) {
            return new LevelMoveActionPresenter(this.intentNavigator, this.analyticsTracker);
        } else if (componentView == R.layout.payment_method_information) {
            return new PaymentMethodInformationPresenter(this.intentNavigator,
                this.progressHelper,
                this.iconPresenter,
                this.formatter);
        } else if (componentView == R.layout.transaction_detail_footer) {
            return new TransactionSummaryPresenter(dataManager, this.userSettingsManager);
        } else if (componentView == R.layout.total) {
            return new PaymentSummaryPresenter2(dataManager);
        } else if (componentView == R.layout.heading_card) {
            return new HeadingCardPresenter(clickableActionPresenter);
        } else if (componentView == R.layout.hosted_order_page_web_form) {
            // webHelper reaches only HopWebPresenter, here and in the view-based branch.
            return new HopWebPresenter(eventManager, analyticsTracker, webHelper, remoteConfig);
        } else if (componentView == R.layout.progress_ring_numeric_card) {
            return new ProgressRingNumericCardPresenter(this.clickableActionPresenter,
                this.formatter);
        } else if (componentView == R.layout.line_transfer_cell_card_body) {
            return new DeviceCardPresenter2(iconPresenter, this.formatter);
        } else if (componentView == R.layout.message_module) {
            return new MessageModulePresenter(this.analyticsTracker, this.intentNavigator);
        } else if (componentView == R.layout.statement_line_charge_item) {
            return new StatementChargePresenter(dataManager, this.userSettingsManager);
        } else if (componentView == R.layout.contact_info_view) {
            return new ContactInfoViewPresenter(dataManager, this.analyticsTracker, this.eventManager);
        } else if (componentView == R.layout.detailed_usage_item) {
            return new DetailedUsageItemPresenter(dataManager);
        } else if (componentView == R.layout.tabs) {
            return new TabsPresenter(dataManager, this.eventManager);
        } else if (componentView == R.layout.plain_text) {
            // A new TextStylePresenter2 per call, separate from the shared formatter field.
            return new TextStylePresenter2();
        } else if (componentView == R.layout.open_source_software_item) {
            return new OpenSourceSoftwarePresenter2();
        } else if (componentView == R.layout.trade_in_device_details_card) {
            return new TradeInDeviceCardPresenter2(dataManager, this.remoteConfig);
        } else if (componentView == R.layout.support_header) {
            return new SupportHeaderPresenter(this.intentNavigator, this.analyticsTracker);
        } else if (componentView == R.layout.device_details_item) {
            return new DeviceDetailsItemPresenter(dataManager,
                this.intentNavigator,
                this.analyticsTracker,
                this.remoteConfig);
        } else if (componentView == R.layout.payment_summary_header) {
            return new PaymentSummaryHeaderPresenter(dataManager,
                this.intentNavigator,
                this.remoteConfig);
        } else if (componentView == R.layout.device_payment_summary) {
            return new DevicePaymentSummaryPresenter(dataManager,
                this.intentNavigator,
                this.analyticsTracker,
                this.remoteConfig);
        } else if (componentView == R.layout.account_settings_header) {
            return new AccountSettingsSummaryPresenter(dataManager);
        } else if (componentView == R.layout.message_card) {
            return new MessageCardPresenter(clickableActionPresenter, formatter);
        } else if (componentView == R.layout.line_data) {
            return new LineDataPresenter(dataManager, this.intentNavigator, this.analyticsTracker);
        } else if (componentView == R.layout.order_status) {
            return new OrderStatusPresenter(dataManager,
                this.intentNavigator,
                this.orderStatusHelper,
                this.analyticsTracker,
                this.userSettingsManager);
        } else if (componentView == R.layout.current_cycle_card) {
            return new CurrentCycleCardPresenter(dataManager, this.intentNavigator, this.analyticsTracker);
        } else if (componentView == R.layout.maintenance) {
            // getComponentView builds a ClickableActionView for this id, and the view-based lookup
            // maps that class to the same presenter type.
            return new MaintenanceComponentPresenter(this.authCoordinator);
        } else if (componentView == R.layout.data_card) {
            return new MyDataCardPresenter(dataManager, this.intentNavigator, this.analyticsTracker);
        } else if (componentView == R.layout.detailed_gtp_usage_item) {
            return new CountryTimePresenter(dataManager);
        } else if (componentView == R.layout.level_move_content) {
            return new LevelMoveContentPresenter(this.intentNavigator, this.analyticsTracker);
        } else if (componentView == R.layout.billing_component_title) {
            return new ItemTextPresenter();
        } else if (componentView == R.layout.support_subcategory_header) {
            return new HeaderTextPresenter();
        } else if (componentView == R.layout.external_item) {
            return new ExternalItemPresenter(this.analyticsTracker,
                this.intentNavigator,
                this.remoteConfig,
                dataManager);
        } else if (componentView == R.layout.spinner) {
            return new SpinnerPresenter(dataManager, this.eventManager);
        } else if (componentView == R.layout.info_card_header) {
            return new CardTextPresenter(dataManager, this.intentNavigator);
        } else if (componentView == R.layout.paid_transaction_detail_footer) {
            // paid_transaction_detail_footer maps to AccountHeaderPresenter, the same choice the
            // view-based lookup makes for DividerItem.
            return new AccountHeaderPresenter(dataManager, this.userSettingsManager);
        } else if (componentView == R.layout.titled_divider) {
            return new CardItemTextPresenter(this.formatter);
        } else if (componentView == R.layout.data_usage_entry) {
            return new DetailedUsagePresenter2(dataManager);
        } else if (componentView == R.layout.paired_device_about_header) {
            return new DeviceImagePresenter(remoteConfig);
        } else if (componentView == R.layout.device_details_header) {
            return new DeviceDetailsHeaderPresenter(dataManager,
                this.remoteConfig,
                this.intentNavigator,
                this.analyticsTracker);
        } else if (componentView == R.layout.device_payment_header) {
            // device_payment_header gets the argument-less CardTextPresenter2, while
            // info_card_header gets CardTextPresenter with dataManager and intentNavigator.
            return new CardTextPresenter2();
        } else if (componentView == R.layout.view_more) {
            return new TransactionsViewMorePresenter(this.eventManager, this.analyticsTracker);
        } else if (componentView == R.layout.order_group_header) {
            return new TitleSubtitlePresenter();
        } else if (componentView == R.layout.plan_option) {
            return new PlanOptionPresenter(dataManager, this.intentNavigator, this.analyticsTracker);
        } else if (componentView == R.layout.detailed_usage_header) {
            return new DetailedUsageHeaderPresenter(dataManager,
                this.analyticsTracker,
                this.eventManager);
        } else if (componentView == R.layout.no_pending_payment_summary) {
            // no_pending_payment_summary maps to AutoPayInfoPresenter, built from dataManager
            // only.
            return new AutoPayInfoPresenter(dataManager);
        } else if (componentView == R.layout.retail_status) {
            return new OrderDetailsPresenter2(dataManager);
        } else if (componentView == R.layout.activate_device) {
            return new ActivateDevicePresenter(this.analyticsTracker, this.intentNavigator);
        } else if (componentView == R.layout.account_settings_business_header) {
            return new AccountSettingsLiabilityPresenter(dataManager);
        } else if (componentView == R.layout.change_shared_data) {
            return new ChangeSharedDataPresenter(this.intentNavigator, dataManager);
        } else if (componentView == R.layout.billing_list_component_title) {
            return new BillingListComponentTitlePresenter(this.intentNavigator);
        } else if (componentView == R.layout.device_about_header) {
            return new DeviceAboutHeaderPresenter(dataManager,
                this.remoteConfig,
                this.analyticsTracker,
                this.eventManager);
        } else if (componentView == R.layout.statement_summary) {
            // statement_summary and payment_summary_footer_item get PaymentStatePresenter and
            // PaymentStatePresenter2 respectively, both from dataManager alone.
            return new PaymentStatePresenter(dataManager);
        } else if (componentView == R.layout.payment_summary_footer_item) {
            return new PaymentStatePresenter2(dataManager);
        } else if (componentView == R.layout.xm_address_footer) {
            return new XmAddressFooterPresenter(dataManager,
                this.intentNavigator,
                this.analyticsTracker,
                this.userSettingsManager);
        } else if (componentView == R.layout.return_fee_item) {
            return new DetailedFeePresenter(dataManager, this.analyticsTracker);
        } else if (componentView == R.layout.vertical_rule_spacer) {
            return new RuleSpacerPresenter(dataManager);
        } else if (componentView == R.layout.line_transfer_pending_banner) {
            // LineTransferPendingBannerPresenter takes analyticsTracker, progressHelper and
            // formatter, but no dataManager.
            return new LineTransferPendingBannerPresenter(this.analyticsTracker,
                this.progressHelper,
                this.formatter);
        } else if (componentView == R.layout.support_subcategory_article) {
            return new SupportSubCategoryArticlePresenter(this.intentNavigator, this.analyticsTracker);
        } else if (componentView == R.layout.table_with_header_card_view) {
            return new TableRowActionPresenter(dataManager);
        } else if (componentView == R.layout.small_title_card_header) {
            return new TitledIconCardPresenter(this.iconPresenter, this.formatter);
        } else if (componentView == R.layout.activity_hero) {
            return new ActivityHeroPresenter(dataManager,
                this.intentNavigator,
                this.heroBannerCtaHandler,
                this.analyticsTracker,
                this.remoteConfig);
        } else if (componentView == R.layout.device_payment_detail) {
            return new DualTextPresenter();
        } else if (componentView == R.layout.small_title_card) {
            return new SmallTitleCardPresenter(this.iconPresenter,
                this.clickableActionPresenter,
                this.formatter);
        } else if (componentView == R.layout.next_payment_summary) {
            return new NextPaymentSummaryPresenter(dataManager,
                this.intentNavigator,
                this.remoteConfig);
        } else if (componentView == R.layout.info_text) {
            return new InfoTextPresenter();
        } else if (componentView == R.layout.past_usage_item) {
            return new DualValuePresenter(dataManager);
        } else if (componentView == R.layout.search_results_header) {
            return new ItemCountPresenter(dataManager);
        } else if (componentView == R.layout.toggle_switch_settings_item) {
            return new ToggleSwitchPresenter(this.eventManager, this.analyticsTracker);
        } else if (componentView == R.layout.billing_address_checkbox_card) {
            return new BillingAddressCheckboxCardPresenter(dataManager, this.eventManager);
        } else if (componentView == R.layout.detail_bullet) {
            // Seven collaborators, the same wiring as the DetailBulletView branch.
            return new DetailBulletPresenter(dataManager,
                this.iconPresenter,
                this.clickableActionPresenter,
                this.analyticsTracker,
                this.progressHelper,
                this.intentNavigator,
                this.formatter);
        } else if (componentView == R.layout.account_settings_sign_out) {
            return new SignOutItemPresenter(dataManager, this.analyticsTracker, this.eventManager);
        } else if (componentView == R.layout.device_about_info_item) {
            return new DeviceAboutPresenter2(dataManager);
        } else if (componentView == R.layout.billing_current_cycle) {
            return new CurrentCycleBillingPresenter(dataManager, this.analyticsTracker, this.intentNavigator);
        } else if (componentView == R.layout.small_title_divider) {
            return new SmallTitleDividerPresenter(this.clickableActionPresenter, this.formatter);
        } else if (componentView == R.layout.plan_options_header) {
            return new TitleOnlyBannerPresenter();
        } else if (componentView == R.layout.statement_transaction) {
            return new StatementTransactionPresenter(this.intentNavigator, this.analyticsTracker);
        } else if (componentView == R.layout.billing_past_due) {
            // billing_past_due maps to BillingPastDuePresenter with dataManager, intentNavigator
            // and remoteConfig.
            return new BillingPastDuePresenter(dataManager, this.intentNavigator, this.remoteConfig);
        } else if (componentView == R.layout.progress_ring_icon_card) {
            return new IconCardPresenter(iconPresenter, clickableActionPresenter);
        } else if (componentView == R.layout.down_payment_info) {
            return new ValueTextPresenter();
        } else if (componentView == R.layout.billing_address_entry_card) {
            return new BillingAddressEntryCardPresenter(this.eventManager,
                dataManager,
                this.billingAddressHelper);
        } else if (componentView == R.layout.credit_card) {
            return new CreditCardPresenter(dataManager,
                this.intentNavigator,
                this.analyticsTracker,
                this.eventManager);
        } else if (componentView == R.layout.bulleted_list) {
            return new BulletedListPresenter(this.iconPresenter,
                this.clickableActionPresenter,
                this.formatter,
                this.progressHelper,
                this.intentNavigator);
        } else if (componentView == R.layout.past_due) {
            return new PastDuePresenter(dataManager, this.analyticsTracker);
        } else if (componentView == R.layout.default_error_card) {
            return new DescriptionPresenter();
        } else if (componentView == R.layout.do_no_show_check_view) {
            return new DoNotShowCheckPresenter(this.eventManager);
        } else if (componentView == R.layout.detailed_usage_label) {
            return new SingleValuePresenter(dataManager);
        } else if (componentView == R.layout.title_card_header) {
            // TitleCardHeaderPresenter takes the three shared card dependencies plus
            // snapshotHelper and dataManager.
            return new TitleCardHeaderPresenter(iconPresenter,
                this.clickableActionPresenter,
                this.formatter,
                this.snapshotHelper, this.dataManager);
        } else if (componentView == R.layout.rate_card) {
            return new CardComponentPresenter(this.iconPresenter, this.formatter);
        } else if (componentView == R.layout.statement_section_header) {
            return new TitlePresenter();
        } else if (componentView == R.layout.payment_method) {
            // payment_method is the last id tested; a new branch added after it would still be
            // reached before the null return.
            return new PaymentMethodDetailsPresenter(this.intentNavigator,
                dataManager,
                this.remoteConfig,
                this.analyticsTracker);
        }
        // Returned for every id without a branch here, including ids for which getComponentView
        // does build a view.
        return null;
    }
}
