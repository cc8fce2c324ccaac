/*
 * Declares the tree of Dagger components that supplies objects to the application, its services,
 * activities, fragments, views and ViewModels. SingletonC is the only top-level component. Every
 * other component is a subcomponent, and it becomes a child of whichever component installs its
 * builder module. A child can only be built from an existing parent, so construction runs from the
 * root downward. A child sees its ancestors' bindings but never a sibling's. Which classes a
 * component can inject follows from the injector interfaces it implements. Each ViewModel is
 * registered in two components, through a KeyModule in one and a BindsModule in the other.
 */
package com.drasatra.tpandroid.application;

import com.drasatra.tpandroid.EntryActivity_GeneratedInjector;
import com.drasatra.tpandroid.EntryViewModel_HiltModules;
import com.drasatra.tpandroid.MainNavigationActivity_GeneratedInjector;
import com.drasatra.tpandroid.MainNavigationViewModel_HiltModules;
import com.drasatra.tpandroid.NotificationService_GeneratedInjector;
import com.drasatra.tpandroid.accountablepayments.ui.AccountablePaymentsFragment_GeneratedInjector;
import com.drasatra.tpandroid.accountablepayments.ui.AccountablePaymentsViewModel_HiltModules;
import com.drasatra.tpandroid.accountablepayments.ui.addfundingsource.AddFundingSourceDialogFragment_GeneratedInjector;
import com.drasatra.tpandroid.accountablepayments.ui.addfundingsource.AddFundingSourceViewModel_HiltModules;
import com.drasatra.tpandroid.accountablepayments.ui.confirmrequest.ConfirmRequestFragment_GeneratedInjector;
import com.drasatra.tpandroid.accountablepayments.ui.confirmrequest.ConfirmRequestViewModel_HiltModules;
import com.drasatra.tpandroid.accountablepayments.ui.confirmsendpayment.ConfirmSendPaymentFragment_GeneratedInjector;
import com.drasatra.tpandroid.accountablepayments.ui.confirmsendpayment.ConfirmSendPaymentViewModel_HiltModules;
import com.drasatra.tpandroid.accountablepayments.ui.documentverification.DocumentVerificationFragment_GeneratedInjector;
import com.drasatra.tpandroid.accountablepayments.ui.documentverification.DocumentVerificationViewModel_HiltModules;
import com.drasatra.tpandroid.accountablepayments.ui.fraudcheck.FraudCheckFragment_GeneratedInjector;
import com.drasatra.tpandroid.accountablepayments.ui.fraudcheck.OnboardingStatusViewModel_HiltModules;
import com.drasatra.tpandroid.accountablepayments.ui.fundingsources.ShowFundingSourcesFragment_GeneratedInjector;
import com.drasatra.tpandroid.accountablepayments.ui.fundingsources.ShowFundingSourcesViewModel_HiltModules;
import com.drasatra.tpandroid.accountablepayments.ui.negativebalance.NegativeBalanceFragment_GeneratedInjector;
import com.drasatra.tpandroid.accountablepayments.ui.negativebalance.NegativeBalanceViewModel_HiltModules;
import com.drasatra.tpandroid.accountablepayments.ui.negativebalance.PaymentsOnHoldFragment_GeneratedInjector;
import com.drasatra.tpandroid.accountablepayments.ui.negativebalance.PaymentsOnHoldViewModel_HiltModules;
import com.drasatra.tpandroid.accountablepayments.ui.onboarding.PaymentsOnboardingStartFragment_GeneratedInjector;
import com.drasatra.tpandroid.accountablepayments.ui.onboarding.PaymentsOnboardingStartViewModel_HiltModules;
import com.drasatra.tpandroid.accountablepayments.ui.paybalance.ConfirmPayBalanceDialogFragment_GeneratedInjector;
import com.drasatra.tpandroid.accountablepayments.ui.paybalance.ConfirmPayBalanceViewModel_HiltModules;
import com.drasatra.tpandroid.accountablepayments.ui.paybalance.PayBalanceFragment_GeneratedInjector;
import com.drasatra.tpandroid.accountablepayments.ui.paybalance.PayBalanceViewModel_HiltModules;
import com.drasatra.tpandroid.accountablepayments.ui.paymentdetails.PaymentDetailsFragment_GeneratedInjector;
import com.drasatra.tpandroid.accountablepayments.ui.paymentdetails.PaymentDetailsViewModel_HiltModules;
import com.drasatra.tpandroid.accountablepayments.ui.paymentdetails.RequestedPaymentViewModel_HiltModules;
import com.drasatra.tpandroid.accountablepayments.ui.paymentssuspended.PaymentsSuspendedFragment_GeneratedInjector;
import com.drasatra.tpandroid.accountablepayments.ui.paymentssuspended.PaymentsSuspendedViewModel_HiltModules;
import com.drasatra.tpandroid.accountablepayments.ui.phonenumber.MfaRequiredFragment_GeneratedInjector;
import com.drasatra.tpandroid.accountablepayments.ui.phonenumber.PhoneNumberRequiredFragment_GeneratedInjector;
import com.drasatra.tpandroid.accountablepayments.ui.phonenumber.PhoneVerificationViewModel_HiltModules;
import com.drasatra.tpandroid.accountablepayments.ui.plaidupgrade.PlaidUpgradeDialogFragment_GeneratedInjector;
import com.drasatra.tpandroid.accountablepayments.ui.removefundingsource.RemoveFundingSourceDialogFragment_GeneratedInjector;
import com.drasatra.tpandroid.accountablepayments.ui.removefundingsource.RemoveFundingSourceViewModel_HiltModules;
import com.drasatra.tpandroid.accountablepayments.ui.requestpayment.RequestPaymentFragment_GeneratedInjector;
import com.drasatra.tpandroid.accountablepayments.ui.requestpayment.RequestPaymentViewModel_HiltModules;
import com.drasatra.tpandroid.accountablepayments.ui.selectdaterange.SelectDateRangeDialogFragment_GeneratedInjector;
import com.drasatra.tpandroid.accountablepayments.ui.selectdaterange.SelectDateRangeDialogViewModel_HiltModules;
import com.drasatra.tpandroid.accountablepayments.ui.sendpayment.SendPaymentFragment_GeneratedInjector;
import com.drasatra.tpandroid.accountablepayments.ui.sendpayment.SendPaymentViewModel_HiltModules;
import com.drasatra.tpandroid.accountablepayments.ui.termsofservice.ShowTermsOfServiceFragment_GeneratedInjector;
import com.drasatra.tpandroid.accountablepayments.ui.termsofservice.ShowTermsOfServiceViewModel_HiltModules;
import com.drasatra.tpandroid.accountablepayments.ui.updatepayment.UpdatePaymentDialogFragment_GeneratedInjector;
import com.drasatra.tpandroid.accountablepayments.ui.updatepayment.UpdatePaymentDialogViewModel_HiltModules;
import com.drasatra.tpandroid.accountablepayments.ui.verifyidentity.VerifyIdentityFragment_GeneratedInjector;
import com.drasatra.tpandroid.accountablepayments.ui.verifyidentity.VerifyIdentityViewModel_HiltModules;
import com.drasatra.tpandroid.calendar.ui.SharedCalendarFragment_GeneratedInjector;
import com.drasatra.tpandroid.calendar.ui.SharedCalendarViewModel_HiltModules;
import com.drasatra.tpandroid.calendar.ui.createevent.CreateCalendarEventFragment_GeneratedInjector;
import com.drasatra.tpandroid.calendar.ui.createevent.CreateCalendarEventViewModel_HiltModules;
import com.drasatra.tpandroid.calendar.ui.deletedevents.DeletedCalendarEventsFragment_GeneratedInjector;
import com.drasatra.tpandroid.calendar.ui.deletedevents.DeletedCalendarEventsViewModel_HiltModules;
import com.drasatra.tpandroid.calendar.ui.eventdetails.CalendarEventDetailsFragment_GeneratedInjector;
import com.drasatra.tpandroid.calendar.ui.eventdetails.CalendarEventDetailsViewModel_HiltModules;
import com.drasatra.tpandroid.calendar.ui.eventdetails.ChangeEventColorOptionsFragment_GeneratedInjector;
import com.drasatra.tpandroid.calendar.ui.notifications.CalendarNotificationsViewModel_HiltModules;
import com.drasatra.tpandroid.calendar.ui.notifications.CalendarNotifications_GeneratedInjector;
import com.drasatra.tpandroid.calendar.ui.selectdates.SelectDatesDialogFragment_GeneratedInjector;
import com.drasatra.tpandroid.calendar.ui.selectdates.SelectDatesDialogViewModel_HiltModules;
import com.drasatra.tpandroid.calendar.ui.viewtype.CalendarViewTypeDialogFragment_GeneratedInjector;
import com.drasatra.tpandroid.calendar.ui.viewtype.CalendarViewTypeViewModel_HiltModules;
import com.drasatra.tpandroid.calling.ui.calldetails.CallDetailsFragment_GeneratedInjector;
import com.drasatra.tpandroid.calling.ui.calldetails.CallDetailsViewModel_HiltModules;
import com.drasatra.tpandroid.calling.ui.calllist.PhoneCallListFragment_GeneratedInjector;
import com.drasatra.tpandroid.calling.ui.calllist.PhoneCallListViewModel_HiltModules;
import com.drasatra.tpandroid.calling.ui.emailrecord.EmailRecordDialogFragment_GeneratedInjector;
import com.drasatra.tpandroid.calling.ui.emailrecord.EmailRecordViewModel_HiltModules;
import com.drasatra.tpandroid.calling.ui.playback.PlaybackViewModel_HiltModules;
import com.drasatra.tpandroid.calling.ui.startcall.StartCallFragment_GeneratedInjector;
import com.drasatra.tpandroid.calling.ui.startcall.StartCallViewModel_HiltModules;
import com.drasatra.tpandroid.calling.ui.termsofservice.VideoCallingTermsOfServiceFragment_GeneratedInjector;
import com.drasatra.tpandroid.calling.ui.termsofservice.VideoCallingTermsOfServiceViewModel_HiltModules;
import com.drasatra.tpandroid.calling.ui.videocall.VideoCallFragment_GeneratedInjector;
import com.drasatra.tpandroid.calling.ui.videocall.VideoCallViewModel_HiltModules;
import com.drasatra.tpandroid.core.networking.hilt.NetworkingInterfacesModule;
import com.drasatra.tpandroid.core.networking.hilt.NetworkingModule;
import com.drasatra.tpandroid.core.notifications.RealTimeNotificationsService_GeneratedInjector;
import com.drasatra.tpandroid.core.storage.hilt.StorageModule;
import com.drasatra.tpandroid.infolibrary.ui.cardTemplate.CardTemplateFragment_GeneratedInjector;
import com.drasatra.tpandroid.infolibrary.ui.cardTemplate.CardTemplateViewModel_HiltModules;
import com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.cardList.CardListFragment_GeneratedInjector;
import com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.cardList.CardListViewModel_HiltModules;
import com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.createtab.CreateTabFragment_GeneratedInjector;
import com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.createtab.CreateTabViewModel_HiltModules;
import com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.tabList.TabListFragment_GeneratedInjector;
import com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.tabList.TabListViewModel_HiltModules;
import com.drasatra.tpandroid.infolibrary.ui.itemoptions.SortCardsOptionsFragment_GeneratedInjector;
import com.drasatra.tpandroid.infolibrary.ui.itemoptions.TabItemOptionsFragment_GeneratedInjector;
import com.drasatra.tpandroid.infolibrary.ui.newCard.NewCardFragment_GeneratedInjector;
import com.drasatra.tpandroid.infolibrary.ui.newCard.NewCardViewModel_HiltModules;
import com.drasatra.tpandroid.infolibrary.ui.searchCardsTabs.SearchCardsTabsFragment_GeneratedInjector;
import com.drasatra.tpandroid.infolibrary.ui.searchCardsTabs.SearchCardsTabsViewModel_HiltModules;
import com.drasatra.tpandroid.infolibrary.ui.viewCard.ViewCardViewModel_HiltModules;
import com.drasatra.tpandroid.infolibrary.ui.viewCard.ViewInfoCardFragment_GeneratedInjector;
import com.drasatra.tpandroid.journal.ui.journalEntry.NewJournalEntryFragment_GeneratedInjector;
import com.drasatra.tpandroid.journal.ui.journalEntry.NewJournalEntryViewModel_HiltModules;
import com.drasatra.tpandroid.journal.ui.journalList.JournalFragment_GeneratedInjector;
import com.drasatra.tpandroid.journal.ui.journalList.JournalViewModel_HiltModules;
import com.drasatra.tpandroid.journal.ui.viewEntry.ViewJournalEntryFragment_GeneratedInjector;
import com.drasatra.tpandroid.journal.ui.viewEntry.ViewJournalEntryViewModel_HiltModules;
import com.drasatra.tpandroid.login.ui.IntroductionFragment_GeneratedInjector;
import com.drasatra.tpandroid.login.ui.IntroductionViewModel_HiltModules;
import com.drasatra.tpandroid.login.ui.PlanIntroFragment_GeneratedInjector;
import com.drasatra.tpandroid.login.ui.PlanIntroViewModel_HiltModules;
import com.drasatra.tpandroid.login.ui.addchildinfo.AddChildInfoFragment_GeneratedInjector;
import com.drasatra.tpandroid.login.ui.addchildinfo.AddChildInfoViewModel_HiltModules;
import com.drasatra.tpandroid.login.ui.availableplans.AvailablePlansFragment_GeneratedInjector;
import com.drasatra.tpandroid.login.ui.availableplans.AvailablePlansViewModel_HiltModules;
import com.drasatra.tpandroid.login.ui.availableplans.FreePlanFragment_GeneratedInjector;
import com.drasatra.tpandroid.login.ui.availableplans.PlanViewModel_HiltModules;
import com.drasatra.tpandroid.login.ui.availableplans.PremiumPlanFragment_GeneratedInjector;
import com.drasatra.tpandroid.login.ui.availableplans.StandardPlanFragment_GeneratedInjector;
import com.drasatra.tpandroid.login.ui.changepassword.ChangePasswordFragment_GeneratedInjector;
import com.drasatra.tpandroid.login.ui.changepassword.ChangePasswordViewModel_HiltModules;
import com.drasatra.tpandroid.login.ui.coparent.AddCoparentFragment_GeneratedInjector;
import com.drasatra.tpandroid.login.ui.coparent.AddCoparentViewModel_HiltModules;
import com.drasatra.tpandroid.login.ui.coparent.ChooseInvitationMethodDialogFragment_GeneratedInjector;
import com.drasatra.tpandroid.login.ui.coparent.ChooseInvitationMethodDialogViewModel_HiltModules;
import com.drasatra.tpandroid.login.ui.coparent.SendInvitationDialogFragment_GeneratedInjector;
import com.drasatra.tpandroid.login.ui.coparent.SendInvitationDialogViewModel_HiltModules;
import com.drasatra.tpandroid.login.ui.coparent.SendMatchRequestFragment_GeneratedInjector;
import com.drasatra.tpandroid.login.ui.coparent.SendMatchRequestViewModel_HiltModules;
import com.drasatra.tpandroid.login.ui.createaccount.AccountCreatedFragment_GeneratedInjector;
import com.drasatra.tpandroid.login.ui.createaccount.AccountCreatedViewModel_HiltModules;
import com.drasatra.tpandroid.login.ui.createaccount.CreateAccountFragment_GeneratedInjector;
import com.drasatra.tpandroid.login.ui.createaccount.CreateAccountViewModel_HiltModules;
import com.drasatra.tpandroid.login.ui.createaccount.CreatePasswordFragment_GeneratedInjector;
import com.drasatra.tpandroid.login.ui.createaccount.CreatePasswordViewModel_HiltModules;
import com.drasatra.tpandroid.login.ui.invalidversion.InvalidVersionFragment_GeneratedInjector;
import com.drasatra.tpandroid.login.ui.invalidversion.InvalidVersionViewModel_HiltModules;
import com.drasatra.tpandroid.login.ui.match.MatchFragment_GeneratedInjector;
import com.drasatra.tpandroid.login.ui.match.MatchViewModel_HiltModules;
import com.drasatra.tpandroid.login.ui.matchstatus.MatchStatusFragment_GeneratedInjector;
import com.drasatra.tpandroid.login.ui.matchstatus.MatchStatusViewModel_HiltModules;
import com.drasatra.tpandroid.login.ui.matchsuccessful.MatchSuccessfulFragment_GeneratedInjector;
import com.drasatra.tpandroid.login.ui.matchsuccessful.MatchSuccessfulViewModel_HiltModules;
import com.drasatra.tpandroid.login.ui.mfa.MfaRequestDialogFragment_GeneratedInjector;
import com.drasatra.tpandroid.login.ui.mfa.MfaRequestViewModel_HiltModules;
import com.drasatra.tpandroid.login.ui.resetwithemail.ResetInstructionsSentFragment_GeneratedInjector;
import com.drasatra.tpandroid.login.ui.resetwithemail.ResetInstructionsSentViewModel_HiltModules;
import com.drasatra.tpandroid.login.ui.resetwithemail.ResetWithEmailFragment_GeneratedInjector;
import com.drasatra.tpandroid.login.ui.resetwithemail.ResetWithEmailViewModel_HiltModules;
import com.drasatra.tpandroid.login.ui.twofactor.AddTwoFactorFragment_GeneratedInjector;
import com.drasatra.tpandroid.login.ui.twofactor.AddTwoFactorViewModel_HiltModules;
import com.drasatra.tpandroid.login.ui.verifyresetcode.VerifyResetCodeFragment_GeneratedInjector;
import com.drasatra.tpandroid.login.ui.verifyresetcode.VerifyResetCodeViewModel_HiltModules;
import com.drasatra.tpandroid.login.ui.verifysignup.VerifyEmailFragment_GeneratedInjector;
import com.drasatra.tpandroid.login.ui.verifysignup.VerifyEmailViewModel_HiltModules;
import com.drasatra.tpandroid.login.ui.verifysignup.VerifySignupFragment_GeneratedInjector;
import com.drasatra.tpandroid.login.ui.verifysignup.VerifySignupViewModel_HiltModules;
import com.drasatra.tpandroid.messaging.ui.conversation.ConversationDetailsFragment_GeneratedInjector;
import com.drasatra.tpandroid.messaging.ui.conversation.ConversationDetailsViewModel_HiltModules;
import com.drasatra.tpandroid.messaging.ui.conversation.ConversationFragment_GeneratedInjector;
import com.drasatra.tpandroid.messaging.ui.conversation.ConversationViewModel_HiltModules;
import com.drasatra.tpandroid.messaging.ui.createthread.CreateThreadFragment_GeneratedInjector;
import com.drasatra.tpandroid.messaging.ui.createthread.CreateThreadViewModel_HiltModules;
import com.drasatra.tpandroid.messaging.ui.emailmessagingrecord.EmailMessagingRecordDialogFragment_GeneratedInjector;
import com.drasatra.tpandroid.messaging.ui.emailmessagingrecord.EmailMessagingRecordDialogViewModel_HiltModules;
import com.drasatra.tpandroid.messaging.ui.filters.MessageFiltersDialogFragment_GeneratedInjector;
import com.drasatra.tpandroid.messaging.ui.filters.MessageFiltersViewModel_HiltModules;
import com.drasatra.tpandroid.messaging.ui.messagelist.MessageListFragment_GeneratedInjector;
import com.drasatra.tpandroid.messaging.ui.messagelist.MessageListViewModel_HiltModules;
import com.drasatra.tpandroid.messaging.ui.searchresults.MessageSearchResultsFragment_GeneratedInjector;
import com.drasatra.tpandroid.messaging.ui.searchresults.MessageSearchResultsViewModel_HiltModules;
import com.drasatra.tpandroid.messaging.ui.viewfullmessage.ViewFullMessageFragment_GeneratedInjector;
import com.drasatra.tpandroid.messaging.ui.viewfullmessage.ViewFullMessageViewModel_HiltModules;
import com.drasatra.tpandroid.records.ui.recordsList.EnterEmailDialogFragment_GeneratedInjector;
import com.drasatra.tpandroid.records.ui.recordsList.RecordsListFragment_GeneratedInjector;
import com.drasatra.tpandroid.records.ui.recordsList.RecordsListViewModel_HiltModules;
import com.drasatra.tpandroid.records.ui.recordsList.SendRecordSuccessFragment_GeneratedInjector;
import com.drasatra.tpandroid.records.ui.recordsList.SendRecordSuccessViewModel_HiltModules;
import com.drasatra.tpandroid.settings.ui.SettingsFragment_GeneratedInjector;
import com.drasatra.tpandroid.settings.ui.SettingsViewModel_HiltModules;
import com.drasatra.tpandroid.settings.ui.about.AboutFragment_GeneratedInjector;
import com.drasatra.tpandroid.settings.ui.about.AboutViewModel_HiltModules;
import com.drasatra.tpandroid.settings.ui.account.AccountInfoFragment_GeneratedInjector;
import com.drasatra.tpandroid.settings.ui.account.AccountInfoViewModel_HiltModules;
import com.drasatra.tpandroid.settings.ui.account.AccountSettingsFragment_GeneratedInjector;
import com.drasatra.tpandroid.settings.ui.account.AccountSettingsViewModel_HiltModules;
import com.drasatra.tpandroid.settings.ui.account.ConfirmSmsFragment_GeneratedInjector;
import com.drasatra.tpandroid.settings.ui.account.ConfirmSmsViewModel_HiltModules;
import com.drasatra.tpandroid.settings.ui.account.EditNameFragment_GeneratedInjector;
import com.drasatra.tpandroid.settings.ui.account.EditNameViewModel_HiltModules;
import com.drasatra.tpandroid.settings.ui.account.EditPhoneNumberFragment_GeneratedInjector;
import com.drasatra.tpandroid.settings.ui.account.EditPhoneNumberViewModel_HiltModules;
import com.drasatra.tpandroid.settings.ui.account.EnableMfaDialogFragment_GeneratedInjector;
import com.drasatra.tpandroid.settings.ui.account.EnableMfaDialogViewModel_HiltModules;
import com.drasatra.tpandroid.settings.ui.account.NewsletterWebViewFragment_GeneratedInjector;
import com.drasatra.tpandroid.settings.ui.account.NotificationsFragment_GeneratedInjector;
import com.drasatra.tpandroid.settings.ui.account.NotificationsViewModel_HiltModules;
import com.drasatra.tpandroid.settings.ui.account.ResetPasswordFragment_GeneratedInjector;
import com.drasatra.tpandroid.settings.ui.account.ResetPasswordViewModel_HiltModules;
import com.drasatra.tpandroid.settings.ui.account.appearance.AppearanceFragment_GeneratedInjector;
import com.drasatra.tpandroid.settings.ui.account.appearance.AppearanceViewModel_HiltModules;
import com.drasatra.tpandroid.settings.ui.account.editemail.EditEmailFragment_GeneratedInjector;
import com.drasatra.tpandroid.settings.ui.account.editemail.EditEmailViewModel_HiltModules;
import com.drasatra.tpandroid.settings.ui.agreement.ShowAgreementFragment_GeneratedInjector;
import com.drasatra.tpandroid.settings.ui.agreement.ShowAgreementViewModel_HiltModules;
import com.drasatra.tpandroid.settings.ui.appsettings.AppSettingsFragment_GeneratedInjector;
import com.drasatra.tpandroid.settings.ui.appsettings.AppSettingsViewModel_HiltModules;
import com.drasatra.tpandroid.settings.ui.appsettings.messages.MessagesSettingsFragment_GeneratedInjector;
import com.drasatra.tpandroid.settings.ui.appsettings.messages.MessagesSettingsViewModel_HiltModules;
import com.drasatra.tpandroid.settings.ui.buyminutes.BuyMinutesFragment_GeneratedInjector;
import com.drasatra.tpandroid.settings.ui.buyminutes.BuyMinutesViewModel_HiltModules;
import com.drasatra.tpandroid.settings.ui.callingsetupcomplete.CallingSetupCompleteFragment_GeneratedInjector;
import com.drasatra.tpandroid.settings.ui.callingsetupcomplete.CallingSetupCompleteViewModel_HiltModules;
import com.drasatra.tpandroid.settings.ui.callsettings.CallSettingsFragment_GeneratedInjector;
import com.drasatra.tpandroid.settings.ui.callsettings.CallSettingsViewModel_HiltModules;
import com.drasatra.tpandroid.settings.ui.contactus.ContactUsFragment_GeneratedInjector;
import com.drasatra.tpandroid.settings.ui.contactus.ContactUsViewModel_HiltModules;
import com.drasatra.tpandroid.settings.ui.contactus.TicketCreatedDialogFragment_GeneratedInjector;
import com.drasatra.tpandroid.settings.ui.plandetails.ManageSubscriptionDialogFragment_GeneratedInjector;
import com.drasatra.tpandroid.settings.ui.plandetails.PlanDetailsFragment_GeneratedInjector;
import com.drasatra.tpandroid.settings.ui.plandetails.PlanDetailsViewModel_HiltModules;
import com.drasatra.tpandroid.settings.ui.plandetails.UpgradeSubscriptionDialogFragment_GeneratedInjector;
import com.drasatra.tpandroid.settings.ui.upgrade.PollingUpgradeDialogFragment_GeneratedInjector;
import com.drasatra.tpandroid.settings.ui.upgrade.PollingUpgradeViewModel_HiltModules;
import com.drasatra.tpandroid.ui.GeneralTermsOfServiceFragment_GeneratedInjector;
import com.drasatra.tpandroid.ui.GeneralTermsOfServiceViewModel_HiltModules;
import com.drasatra.tpandroid.ui.videonotifications.VideoNotificationsActivity_GeneratedInjector;
import com.drasatra.tpandroid.ui.videonotifications.VideoNotificationsViewModel_HiltModules;
import com.drasatra.tpandroid.utilities.hilt.CoroutinesDispatchersModule;
import com.drasatra.tpandroid.utilities.hilt.CoroutinesScopesModule;
import com.drasatra.tpandroid.utilities.introdialog.IntroDialogFragment_GeneratedInjector;
import com.drasatra.tpandroid.utilities.introdialog.IntroDialogViewModel_HiltModules;
import com.drasatra.tpandroid.vault.ui.VaultFragment_GeneratedInjector;
import com.drasatra.tpandroid.vault.ui.VaultViewModel_HiltModules;
import com.drasatra.tpandroid.vault.ui.createfolder.CreateNewFolderFragment_GeneratedInjector;
import com.drasatra.tpandroid.vault.ui.createfolder.CreateNewFolderViewModel_HiltModules;
import com.drasatra.tpandroid.vault.ui.download.VaultDownloadDialog_GeneratedInjector;
import com.drasatra.tpandroid.vault.ui.download.VaultDownloadViewModel_HiltModules;
import com.drasatra.tpandroid.vault.ui.edititem.EditVaultItemFragment_GeneratedInjector;
import com.drasatra.tpandroid.vault.ui.edititem.EditVaultItemViewModel_HiltModules;
import com.drasatra.tpandroid.vault.ui.itemdetails.VaultItemDetailsFragment_GeneratedInjector;
import com.drasatra.tpandroid.vault.ui.itemdetails.VaultItemDetailsViewModel_HiltModules;
import com.drasatra.tpandroid.vault.ui.landing.VaultLandingFragment_GeneratedInjector;
import com.drasatra.tpandroid.vault.ui.landing.VaultLandingViewModel_HiltModules;
import com.drasatra.tpandroid.vault.ui.moveitem.MoveItemFragment_GeneratedInjector;
import com.drasatra.tpandroid.vault.ui.moveitem.MoveItemViewModel_HiltModules;
import com.drasatra.tpandroid.vault.ui.shareitem.ShareVaultItemFragment_GeneratedInjector;
import com.drasatra.tpandroid.vault.ui.shareitem.ShareVaultItemViewModel_HiltModules;
import com.drasatra.tpandroid.vault.ui.sharetype.VaultShareTypeFragment_GeneratedInjector;
import com.drasatra.tpandroid.vault.ui.sharetype.VaultShareTypeViewModel_HiltModules;
import com.drasatra.tpandroid.work.WorkerEntryPoint;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Only a namespace for the component and module types. Each nested type is static, so it can be
 * named as TPApplication_HiltComponents.SingletonC and so on without any instance of the outer
 * class. The component objects come from Dagger's implementation of SingletonC and from the
 * builders obtained down the tree, never from this class itself.
 */
public final class TPApplication_HiltComponents {
  /**
   * Private and empty, so the holder is never instantiated; none of its nested types needs an
   * enclosing instance.
   */
  private TPApplication_HiltComponents() {
  }

  /**
   * Because ServiceC is listed under subcomponents, whichever component installs this module
   * becomes ServiceC's parent. Only SingletonC installs it. A service graph is therefore made of
   * singleton bindings and nothing from the activity branch. Dagger rejects the whole graph if
   * ServiceC needs a binding the root cannot supply.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    /**
     * The method has no body: a request for the general ServiceComponentBuilder is answered with
     * the ServiceC.Builder that Dagger implements for this subcomponent. The binding is legal only
     * because ServiceC.Builder extends ServiceComponentBuilder; without that supertype the
     * parameter could not stand in for the return type. Every ServiceC built from a builder
     * obtained this way is a child of the SingletonC that supplied it.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Lists ActivityRetainedC as a subcomponent, so the component that installs this module becomes
   * its parent, and only SingletonC installs it. That places ActivityRetainedC directly under the
   * root, between the singleton graph and every activity, fragment, view and ViewModel graph, all
   * of which descend from it.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Maps the general ActivityRetainedComponentBuilder to ActivityRetainedC.Builder, which is
     * valid because the latter extends the former. SingletonC implements the entry point that
     * hands this builder out. Asking the root for it is therefore the first step toward any
     * activity, fragment, view or ViewModel component.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed only by ActivityRetainedC, so every ActivityC is created under an ActivityRetainedC
   * and inherits what it binds. That includes the ViewModel KeyModule entries and the lifecycle
   * and SavedStateHandle modules installed there. Activities never hang directly from SingletonC,
   * though they still see singleton bindings through the retained component.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    /**
     * Answers requests for ActivityComponentBuilder with ActivityC.Builder. ActivityRetainedC
     * implements ActivityComponentManager.ActivityComponentBuilderEntryPoint, which is how this
     * builder is reached from an existing retained component. Each ActivityC it builds is a child
     * of that particular ActivityRetainedC, so activity components built from the same retained
     * component share any object scoped to it.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed only by ActivityRetainedC, which makes ViewModelC a sibling of ActivityC rather
   * than its child. Siblings do not see each other's bindings, so a ViewModel's dependencies must
   * come from ViewModelC's own modules, ActivityRetainedC or SingletonC. For example, something
   * bound in HiltWrapper_ActivityModule lives in ActivityC and is out of reach. Dagger rejects the
   * graph if a ViewModel asks for it.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    /**
     * Binds ViewModelComponentBuilder to ViewModelC.Builder. Because the binding lives in
     * ActivityRetainedC, its descendants ActivityC and FragmentC can request this builder too. Yet
     * every ViewModelC built from it is still a child of ActivityRetainedC, not of the activity or
     * fragment that asked. That keeps a ViewModel's reachable bindings the same whichever screen
     * creates it.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed only by ActivityC, so ViewC is a child of the activity component. A view built
   * through it sees activity, retained and singleton bindings but not fragment bindings, because
   * FragmentC is its sibling. Fragment-level objects are reachable only from ViewWithFragmentC.
   */
  @Module(
      subcomponents = ViewC.class
  )
  abstract interface ViewCBuilderModule {
    /**
     * Maps ViewComponentBuilder to ViewC.Builder. ActivityC implements
     * ViewComponentManager.ViewComponentBuilderEntryPoint, the route by which this builder is
     * obtained from a live activity component. That entry point can be satisfied only because this
     * module is installed in ActivityC itself.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed only by ActivityC, so every FragmentC is created under an activity component and
   * inherits its bindings as well as those of ActivityRetainedC and SingletonC. For example, a
   * fragment asking for something bound in StorageModule is resolved by looking through FragmentC,
   * then ActivityC, then ActivityRetainedC, and finally SingletonC, where that module is
   * installed. The reverse lookup never happens: ActivityC cannot see FragmentC bindings.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    /**
     * Maps FragmentComponentBuilder to FragmentC.Builder. ActivityC implements
     * FragmentComponentManager.FragmentComponentBuilderEntryPoint, which exposes this builder, and
     * that entry point compiles only because this binding is visible in ActivityC. Each FragmentC
     * built is a child of the ActivityC the builder came from.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed only by FragmentC, which makes ViewWithFragmentC the deepest component in the tree.
   * Its chain of parents runs FragmentC, ActivityC, ActivityRetainedC, SingletonC. It therefore
   * sees everything ViewC sees plus the fragment-level bindings.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * Maps ViewWithFragmentComponentBuilder to ViewWithFragmentC.Builder. FragmentC implements
     * ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, and the binding made here
     * is what that entry point returns. Since the module is installed in FragmentC, the builder
     * cannot be obtained from ActivityC or anything higher.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * A leaf component: it installs no modules and lists no injector interfaces. It adds no bindings
   * and declares no injection methods beyond what ViewWithFragmentComponent and GeneratedComponent
   * bring. Everything it provides is inherited from FragmentC and that component's ancestors.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Component for fragments, a child of ActivityC. Each fragment injector interface it implements
   * adds a method Dagger must fill in, so only the fragments listed here can be injected through
   * FragmentC, and a new fragment type needs its injector added to this list.
   * DefaultViewModelFactories.FragmentEntryPoint gives fragments access to the default ViewModel
   * factory support. ViewWithFragmentComponentBuilderEntryPoint pairs with the one module
   * installed here. Any binding a listed fragment needs must be available from this component or
   * an ancestor, or Dagger rejects the whole graph.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements AccountablePaymentsFragment_GeneratedInjector,
      AddFundingSourceDialogFragment_GeneratedInjector,
      ConfirmRequestFragment_GeneratedInjector,
      ConfirmSendPaymentFragment_GeneratedInjector,
      DocumentVerificationFragment_GeneratedInjector,
      FraudCheckFragment_GeneratedInjector, ShowFundingSourcesFragment_GeneratedInjector,
      NegativeBalanceFragment_GeneratedInjector, PaymentsOnHoldFragment_GeneratedInjector,
      PaymentsOnboardingStartFragment_GeneratedInjector,
      ConfirmPayBalanceDialogFragment_GeneratedInjector, PayBalanceFragment_GeneratedInjector,
      PaymentDetailsFragment_GeneratedInjector, PaymentsSuspendedFragment_GeneratedInjector,
      MfaRequiredFragment_GeneratedInjector, PhoneNumberRequiredFragment_GeneratedInjector,
      PlaidUpgradeDialogFragment_GeneratedInjector,
      RemoveFundingSourceDialogFragment_GeneratedInjector, RequestPaymentFragment_GeneratedInjector,
      SelectDateRangeDialogFragment_GeneratedInjector, SendPaymentFragment_GeneratedInjector,
      ShowTermsOfServiceFragment_GeneratedInjector,
      UpdatePaymentDialogFragment_GeneratedInjector, VerifyIdentityFragment_GeneratedInjector,
      SharedCalendarFragment_GeneratedInjector, CreateCalendarEventFragment_GeneratedInjector,
      DeletedCalendarEventsFragment_GeneratedInjector,
      CalendarEventDetailsFragment_GeneratedInjector,
      ChangeEventColorOptionsFragment_GeneratedInjector,
      CalendarNotifications_GeneratedInjector, SelectDatesDialogFragment_GeneratedInjector,
      CalendarViewTypeDialogFragment_GeneratedInjector, CallDetailsFragment_GeneratedInjector,
      PhoneCallListFragment_GeneratedInjector, EmailRecordDialogFragment_GeneratedInjector,
      StartCallFragment_GeneratedInjector,
      VideoCallingTermsOfServiceFragment_GeneratedInjector, VideoCallFragment_GeneratedInjector,
      CardTemplateFragment_GeneratedInjector, CardListFragment_GeneratedInjector,
      CreateTabFragment_GeneratedInjector, TabListFragment_GeneratedInjector,
      SortCardsOptionsFragment_GeneratedInjector, TabItemOptionsFragment_GeneratedInjector,
      NewCardFragment_GeneratedInjector, SearchCardsTabsFragment_GeneratedInjector,
      ViewInfoCardFragment_GeneratedInjector, NewJournalEntryFragment_GeneratedInjector,
      JournalFragment_GeneratedInjector, ViewJournalEntryFragment_GeneratedInjector,
      IntroductionFragment_GeneratedInjector, PlanIntroFragment_GeneratedInjector,
      AddChildInfoFragment_GeneratedInjector, AvailablePlansFragment_GeneratedInjector,
      FreePlanFragment_GeneratedInjector, PremiumPlanFragment_GeneratedInjector,
      StandardPlanFragment_GeneratedInjector, ChangePasswordFragment_GeneratedInjector,
      AddCoparentFragment_GeneratedInjector,
      ChooseInvitationMethodDialogFragment_GeneratedInjector,
      SendInvitationDialogFragment_GeneratedInjector, SendMatchRequestFragment_GeneratedInjector,
      AccountCreatedFragment_GeneratedInjector, CreateAccountFragment_GeneratedInjector,
      CreatePasswordFragment_GeneratedInjector, InvalidVersionFragment_GeneratedInjector,
      MatchFragment_GeneratedInjector, MatchStatusFragment_GeneratedInjector,
      MatchSuccessfulFragment_GeneratedInjector, MfaRequestDialogFragment_GeneratedInjector,
      ResetInstructionsSentFragment_GeneratedInjector, ResetWithEmailFragment_GeneratedInjector,
      AddTwoFactorFragment_GeneratedInjector, VerifyResetCodeFragment_GeneratedInjector,
      VerifyEmailFragment_GeneratedInjector, VerifySignupFragment_GeneratedInjector,
      ConversationDetailsFragment_GeneratedInjector, ConversationFragment_GeneratedInjector,
      CreateThreadFragment_GeneratedInjector,
      EmailMessagingRecordDialogFragment_GeneratedInjector,
      MessageFiltersDialogFragment_GeneratedInjector, MessageListFragment_GeneratedInjector,
      MessageSearchResultsFragment_GeneratedInjector, ViewFullMessageFragment_GeneratedInjector,
      EnterEmailDialogFragment_GeneratedInjector, RecordsListFragment_GeneratedInjector,
      SendRecordSuccessFragment_GeneratedInjector, SettingsFragment_GeneratedInjector,
      AboutFragment_GeneratedInjector, AccountInfoFragment_GeneratedInjector,
      AccountSettingsFragment_GeneratedInjector, ConfirmSmsFragment_GeneratedInjector,
      EditNameFragment_GeneratedInjector, EditPhoneNumberFragment_GeneratedInjector,
      EnableMfaDialogFragment_GeneratedInjector, NewsletterWebViewFragment_GeneratedInjector,
      NotificationsFragment_GeneratedInjector, ResetPasswordFragment_GeneratedInjector,
      AppearanceFragment_GeneratedInjector, EditEmailFragment_GeneratedInjector,
      ShowAgreementFragment_GeneratedInjector, AppSettingsFragment_GeneratedInjector,
      MessagesSettingsFragment_GeneratedInjector, BuyMinutesFragment_GeneratedInjector,
      CallingSetupCompleteFragment_GeneratedInjector, CallSettingsFragment_GeneratedInjector,
      ContactUsFragment_GeneratedInjector, TicketCreatedDialogFragment_GeneratedInjector,
      ManageSubscriptionDialogFragment_GeneratedInjector, PlanDetailsFragment_GeneratedInjector,
      UpgradeSubscriptionDialogFragment_GeneratedInjector,
      PollingUpgradeDialogFragment_GeneratedInjector,
      GeneralTermsOfServiceFragment_GeneratedInjector, IntroDialogFragment_GeneratedInjector,
      VaultFragment_GeneratedInjector, CreateNewFolderFragment_GeneratedInjector,
      VaultDownloadDialog_GeneratedInjector, EditVaultItemFragment_GeneratedInjector,
      VaultItemDetailsFragment_GeneratedInjector, VaultLandingFragment_GeneratedInjector,
      MoveItemFragment_GeneratedInjector, ShareVaultItemFragment_GeneratedInjector,
      VaultShareTypeFragment_GeneratedInjector, FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // Extends FragmentComponentBuilder without additions, so the methods that take the fragment
    // and build the component come from that interface. FragmentCBuilderModule binds this type. A
    // request for FragmentComponentBuilder inside ActivityC or its descendants therefore yields a
    // builder whose components are children of that ActivityC.
    @Subcomponent.Builder
    abstract interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A leaf child of ActivityC with no modules and no injector interfaces, so it only passes on
   * bindings from ActivityC, ActivityRetainedC and SingletonC. Unlike ViewWithFragmentC, it has no
   * fragment in its ancestry, which keeps fragment-level bindings out of reach.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Adds nothing to ViewComponentBuilder; it is the type ViewCBuilderModule binds. The builder
     * returned through ActivityC's ViewComponentBuilderEntryPoint is an instance of this
     * interface, and it produces children of that ActivityC.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Component behind each ViewModel, a child of ActivityRetainedC. Each BindsModule listed
   * contributes one ViewModel's binding, and HiltWrapper_HiltViewModelFactory_ViewModelModule adds
   * the factory side. Implementing HiltViewModelFactory.ViewModelFactoriesEntryPoint gives the
   * factory a way into those bindings. Every ViewModel named here also has its KeyModule in
   * ActivityRetainedC's list, and the two lists match name for name. Adding or removing a
   * ViewModel therefore means changing both. Each ViewModel's dependencies must resolve within
   * this component, ActivityRetainedC or SingletonC.
   */
  @Subcomponent(
      modules = {
      AboutViewModel_HiltModules.BindsModule.class,
      AccountCreatedViewModel_HiltModules.BindsModule.class,
      AccountInfoViewModel_HiltModules.BindsModule.class,
      AccountSettingsViewModel_HiltModules.BindsModule.class,
      AccountablePaymentsViewModel_HiltModules.BindsModule.class,
      AddChildInfoViewModel_HiltModules.BindsModule.class,
      AddCoparentViewModel_HiltModules.BindsModule.class,
      AddFundingSourceViewModel_HiltModules.BindsModule.class,
      AddTwoFactorViewModel_HiltModules.BindsModule.class,
      AppSettingsViewModel_HiltModules.BindsModule.class,
      AppearanceViewModel_HiltModules.BindsModule.class,
      AvailablePlansViewModel_HiltModules.BindsModule.class,
      BuyMinutesViewModel_HiltModules.BindsModule.class,
      CalendarEventDetailsViewModel_HiltModules.BindsModule.class,
      CalendarNotificationsViewModel_HiltModules.BindsModule.class,
      CalendarViewTypeViewModel_HiltModules.BindsModule.class,
      CallDetailsViewModel_HiltModules.BindsModule.class,
      CallSettingsViewModel_HiltModules.BindsModule.class,
      CallingSetupCompleteViewModel_HiltModules.BindsModule.class,
      CardListViewModel_HiltModules.BindsModule.class,
      CardTemplateViewModel_HiltModules.BindsModule.class,
      ChangePasswordViewModel_HiltModules.BindsModule.class,
      ChooseInvitationMethodDialogViewModel_HiltModules.BindsModule.class,
      ConfirmPayBalanceViewModel_HiltModules.BindsModule.class,
      ConfirmRequestViewModel_HiltModules.BindsModule.class,
      ConfirmSendPaymentViewModel_HiltModules.BindsModule.class,
      ConfirmSmsViewModel_HiltModules.BindsModule.class,
      ContactUsViewModel_HiltModules.BindsModule.class,
      ConversationDetailsViewModel_HiltModules.BindsModule.class,
      ConversationViewModel_HiltModules.BindsModule.class,
      CreateAccountViewModel_HiltModules.BindsModule.class,
      CreateCalendarEventViewModel_HiltModules.BindsModule.class,
      CreateNewFolderViewModel_HiltModules.BindsModule.class,
      CreatePasswordViewModel_HiltModules.BindsModule.class,
      CreateTabViewModel_HiltModules.BindsModule.class,
      CreateThreadViewModel_HiltModules.BindsModule.class,
      DeletedCalendarEventsViewModel_HiltModules.BindsModule.class,
      DocumentVerificationViewModel_HiltModules.BindsModule.class,
      EditEmailViewModel_HiltModules.BindsModule.class,
      EditNameViewModel_HiltModules.BindsModule.class,
      EditPhoneNumberViewModel_HiltModules.BindsModule.class,
      EditVaultItemViewModel_HiltModules.BindsModule.class,
      EmailMessagingRecordDialogViewModel_HiltModules.BindsModule.class,
      EmailRecordViewModel_HiltModules.BindsModule.class,
      EnableMfaDialogViewModel_HiltModules.BindsModule.class,
      EntryViewModel_HiltModules.BindsModule.class,
      GeneralTermsOfServiceViewModel_HiltModules.BindsModule.class,
      HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
      IntroDialogViewModel_HiltModules.BindsModule.class,
      IntroductionViewModel_HiltModules.BindsModule.class,
      InvalidVersionViewModel_HiltModules.BindsModule.class,
      JournalViewModel_HiltModules.BindsModule.class,
      MainNavigationViewModel_HiltModules.BindsModule.class,
      MatchStatusViewModel_HiltModules.BindsModule.class,
      MatchSuccessfulViewModel_HiltModules.BindsModule.class,
      MatchViewModel_HiltModules.BindsModule.class,
      MessageFiltersViewModel_HiltModules.BindsModule.class,
      MessageListViewModel_HiltModules.BindsModule.class,
      MessageSearchResultsViewModel_HiltModules.BindsModule.class,
      MessagesSettingsViewModel_HiltModules.BindsModule.class,
      MfaRequestViewModel_HiltModules.BindsModule.class,
      MoveItemViewModel_HiltModules.BindsModule.class,
      NegativeBalanceViewModel_HiltModules.BindsModule.class,
      NewCardViewModel_HiltModules.BindsModule.class,
      NewJournalEntryViewModel_HiltModules.BindsModule.class,
      NotificationsViewModel_HiltModules.BindsModule.class,
      OnboardingStatusViewModel_HiltModules.BindsModule.class,
      PayBalanceViewModel_HiltModules.BindsModule.class,
      PaymentDetailsViewModel_HiltModules.BindsModule.class,
      PaymentsOnHoldViewModel_HiltModules.BindsModule.class,
      PaymentsOnboardingStartViewModel_HiltModules.BindsModule.class,
      PaymentsSuspendedViewModel_HiltModules.BindsModule.class,
      PhoneCallListViewModel_HiltModules.BindsModule.class,
      PhoneVerificationViewModel_HiltModules.BindsModule.class,
      PlanDetailsViewModel_HiltModules.BindsModule.class,
      PlanIntroViewModel_HiltModules.BindsModule.class,
      PlanViewModel_HiltModules.BindsModule.class,
      PlaybackViewModel_HiltModules.BindsModule.class,
      PollingUpgradeViewModel_HiltModules.BindsModule.class,
      RecordsListViewModel_HiltModules.BindsModule.class,
      RemoveFundingSourceViewModel_HiltModules.BindsModule.class,
      RequestPaymentViewModel_HiltModules.BindsModule.class,
      RequestedPaymentViewModel_HiltModules.BindsModule.class,
      ResetInstructionsSentViewModel_HiltModules.BindsModule.class,
      ResetPasswordViewModel_HiltModules.BindsModule.class,
      ResetWithEmailViewModel_HiltModules.BindsModule.class,
      SearchCardsTabsViewModel_HiltModules.BindsModule.class,
      SelectDateRangeDialogViewModel_HiltModules.BindsModule.class,
      SelectDatesDialogViewModel_HiltModules.BindsModule.class,
      SendInvitationDialogViewModel_HiltModules.BindsModule.class,
      SendMatchRequestViewModel_HiltModules.BindsModule.class,
      SendPaymentViewModel_HiltModules.BindsModule.class,
      SendRecordSuccessViewModel_HiltModules.BindsModule.class,
      SettingsViewModel_HiltModules.BindsModule.class,
      ShareVaultItemViewModel_HiltModules.BindsModule.class,
      SharedCalendarViewModel_HiltModules.BindsModule.class,
      ShowAgreementViewModel_HiltModules.BindsModule.class,
      ShowFundingSourcesViewModel_HiltModules.BindsModule.class,
      ShowTermsOfServiceViewModel_HiltModules.BindsModule.class,
      StartCallViewModel_HiltModules.BindsModule.class,
      TabListViewModel_HiltModules.BindsModule.class,
      UpdatePaymentDialogViewModel_HiltModules.BindsModule.class,
      VaultDownloadViewModel_HiltModules.BindsModule.class,
      VaultItemDetailsViewModel_HiltModules.BindsModule.class,
      VaultLandingViewModel_HiltModules.BindsModule.class,
      VaultShareTypeViewModel_HiltModules.BindsModule.class,
      VaultViewModel_HiltModules.BindsModule.class,
      VerifyEmailViewModel_HiltModules.BindsModule.class,
      VerifyIdentityViewModel_HiltModules.BindsModule.class,
      VerifyResetCodeViewModel_HiltModules.BindsModule.class,
      VerifySignupViewModel_HiltModules.BindsModule.class,
      VideoCallViewModel_HiltModules.BindsModule.class,
      VideoCallingTermsOfServiceViewModel_HiltModules.BindsModule.class,
      VideoNotificationsViewModel_HiltModules.BindsModule.class,
      ViewCardViewModel_HiltModules.BindsModule.class,
      ViewFullMessageViewModel_HiltModules.BindsModule.class,
      ViewJournalEntryViewModel_HiltModules.BindsModule.class
  })
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Bound to ViewModelComponentBuilder in ActivityRetainedC, and adds no methods of its own, so
    // whatever must be supplied before build comes through the inherited interface. Each build
    // produces a separate ViewModelC, so objects scoped to ViewModelC are kept per instance and
    // not shared across instances.
    @Subcomponent.Builder
    abstract interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Component for activities, a child of ActivityRetainedC. It installs the builder modules for
   * its two children, FragmentC and ViewC, plus HiltWrapper_ActivityModule and the activity module
   * for default ViewModel factories. Only EntryActivity, MainNavigationActivity and
   * VideoNotificationsActivity have injector interfaces here, so those are the activities it can
   * inject. Its two builder entry points are backed by its own builder modules. Its ViewModel
   * factory entry points can use bindings inherited from ActivityRetainedC, where the ViewModel
   * keys and the ViewModelC builder live.
   */
  @Subcomponent(
      modules = {
      FragmentCBuilderModule.class,
      HiltWrapper_ActivityModule.class,
      ViewCBuilderModule.class,
      HiltWrapper_DefaultViewModelFactories_ActivityModule.class
  })
  public abstract static class ActivityC implements EntryActivity_GeneratedInjector,
      MainNavigationActivity_GeneratedInjector, VideoNotificationsActivity_GeneratedInjector,
      ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Bound to ActivityComponentBuilder by ActivityCBuilderModule in ActivityRetainedC, and handed
    // out through that component's ActivityComponentBuilderEntryPoint. It adds nothing to the
    // inherited interface. Each ActivityC it builds is a new child of that same retained
    // component, so several activity components can be created in turn under one
    // ActivityRetainedC.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Component between the root and every activity-level graph. It installs the builder modules for
   * ActivityC and ViewModelC, the lifecycle and SavedStateHandle modules, and the KeyModule of
   * every ViewModel. Placing these here makes them reachable from both children; installed in
   * either child, they would be invisible to the other, since siblings share nothing. It also
   * implements the entry point that hands out ActivityC's builder and the retained-lifecycle entry
   * point, both satisfied from its own modules.
   */
  @Subcomponent(
      modules = {
      ActivityCBuilderModule.class,
      ViewModelCBuilderModule.class,
      AboutViewModel_HiltModules.KeyModule.class,
      AccountCreatedViewModel_HiltModules.KeyModule.class,
      AccountInfoViewModel_HiltModules.KeyModule.class,
      AccountSettingsViewModel_HiltModules.KeyModule.class,
      AccountablePaymentsViewModel_HiltModules.KeyModule.class,
      AddChildInfoViewModel_HiltModules.KeyModule.class,
      AddCoparentViewModel_HiltModules.KeyModule.class,
      AddFundingSourceViewModel_HiltModules.KeyModule.class,
      AddTwoFactorViewModel_HiltModules.KeyModule.class,
      AppSettingsViewModel_HiltModules.KeyModule.class,
      AppearanceViewModel_HiltModules.KeyModule.class,
      AvailablePlansViewModel_HiltModules.KeyModule.class,
      BuyMinutesViewModel_HiltModules.KeyModule.class,
      CalendarEventDetailsViewModel_HiltModules.KeyModule.class,
      CalendarNotificationsViewModel_HiltModules.KeyModule.class,
      CalendarViewTypeViewModel_HiltModules.KeyModule.class,
      CallDetailsViewModel_HiltModules.KeyModule.class,
      CallSettingsViewModel_HiltModules.KeyModule.class,
      CallingSetupCompleteViewModel_HiltModules.KeyModule.class,
      CardListViewModel_HiltModules.KeyModule.class,
      CardTemplateViewModel_HiltModules.KeyModule.class,
      ChangePasswordViewModel_HiltModules.KeyModule.class,
      ChooseInvitationMethodDialogViewModel_HiltModules.KeyModule.class,
      ConfirmPayBalanceViewModel_HiltModules.KeyModule.class,
      ConfirmRequestViewModel_HiltModules.KeyModule.class,
      ConfirmSendPaymentViewModel_HiltModules.KeyModule.class,
      ConfirmSmsViewModel_HiltModules.KeyModule.class,
      ContactUsViewModel_HiltModules.KeyModule.class,
      ConversationDetailsViewModel_HiltModules.KeyModule.class,
      ConversationViewModel_HiltModules.KeyModule.class,
      CreateAccountViewModel_HiltModules.KeyModule.class,
      CreateCalendarEventViewModel_HiltModules.KeyModule.class,
      CreateNewFolderViewModel_HiltModules.KeyModule.class,
      CreatePasswordViewModel_HiltModules.KeyModule.class,
      CreateTabViewModel_HiltModules.KeyModule.class,
      CreateThreadViewModel_HiltModules.KeyModule.class,
      DeletedCalendarEventsViewModel_HiltModules.KeyModule.class,
      DocumentVerificationViewModel_HiltModules.KeyModule.class,
      EditEmailViewModel_HiltModules.KeyModule.class,
      EditNameViewModel_HiltModules.KeyModule.class,
      EditPhoneNumberViewModel_HiltModules.KeyModule.class,
      EditVaultItemViewModel_HiltModules.KeyModule.class,
      EmailMessagingRecordDialogViewModel_HiltModules.KeyModule.class,
      EmailRecordViewModel_HiltModules.KeyModule.class,
      EnableMfaDialogViewModel_HiltModules.KeyModule.class,
      EntryViewModel_HiltModules.KeyModule.class,
      GeneralTermsOfServiceViewModel_HiltModules.KeyModule.class,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
      HiltWrapper_SavedStateHandleModule.class,
      IntroDialogViewModel_HiltModules.KeyModule.class,
      IntroductionViewModel_HiltModules.KeyModule.class,
      InvalidVersionViewModel_HiltModules.KeyModule.class,
      JournalViewModel_HiltModules.KeyModule.class,
      MainNavigationViewModel_HiltModules.KeyModule.class,
      MatchStatusViewModel_HiltModules.KeyModule.class,
      MatchSuccessfulViewModel_HiltModules.KeyModule.class,
      MatchViewModel_HiltModules.KeyModule.class,
      MessageFiltersViewModel_HiltModules.KeyModule.class,
      MessageListViewModel_HiltModules.KeyModule.class,
      MessageSearchResultsViewModel_HiltModules.KeyModule.class,
      MessagesSettingsViewModel_HiltModules.KeyModule.class,
      MfaRequestViewModel_HiltModules.KeyModule.class,
      MoveItemViewModel_HiltModules.KeyModule.class,
      NegativeBalanceViewModel_HiltModules.KeyModule.class,
      NewCardViewModel_HiltModules.KeyModule.class,
      NewJournalEntryViewModel_HiltModules.KeyModule.class,
      NotificationsViewModel_HiltModules.KeyModule.class,
      OnboardingStatusViewModel_HiltModules.KeyModule.class,
      PayBalanceViewModel_HiltModules.KeyModule.class,
      PaymentDetailsViewModel_HiltModules.KeyModule.class,
      PaymentsOnHoldViewModel_HiltModules.KeyModule.class,
      PaymentsOnboardingStartViewModel_HiltModules.KeyModule.class,
      PaymentsSuspendedViewModel_HiltModules.KeyModule.class,
      PhoneCallListViewModel_HiltModules.KeyModule.class,
      PhoneVerificationViewModel_HiltModules.KeyModule.class,
      PlanDetailsViewModel_HiltModules.KeyModule.class,
      PlanIntroViewModel_HiltModules.KeyModule.class,
      PlanViewModel_HiltModules.KeyModule.class,
      PlaybackViewModel_HiltModules.KeyModule.class,
      PollingUpgradeViewModel_HiltModules.KeyModule.class,
      RecordsListViewModel_HiltModules.KeyModule.class,
      RemoveFundingSourceViewModel_HiltModules.KeyModule.class,
      RequestPaymentViewModel_HiltModules.KeyModule.class,
      RequestedPaymentViewModel_HiltModules.KeyModule.class,
      ResetInstructionsSentViewModel_HiltModules.KeyModule.class,
      ResetPasswordViewModel_HiltModules.KeyModule.class,
      ResetWithEmailViewModel_HiltModules.KeyModule.class,
      SearchCardsTabsViewModel_HiltModules.KeyModule.class,
      SelectDateRangeDialogViewModel_HiltModules.KeyModule.class,
      SelectDatesDialogViewModel_HiltModules.KeyModule.class,
      SendInvitationDialogViewModel_HiltModules.KeyModule.class,
      SendMatchRequestViewModel_HiltModules.KeyModule.class,
      SendPaymentViewModel_HiltModules.KeyModule.class,
      SendRecordSuccessViewModel_HiltModules.KeyModule.class,
      SettingsViewModel_HiltModules.KeyModule.class,
      ShareVaultItemViewModel_HiltModules.KeyModule.class,
      SharedCalendarViewModel_HiltModules.KeyModule.class,
      ShowAgreementViewModel_HiltModules.KeyModule.class,
      ShowFundingSourcesViewModel_HiltModules.KeyModule.class,
      ShowTermsOfServiceViewModel_HiltModules.KeyModule.class,
      StartCallViewModel_HiltModules.KeyModule.class,
      TabListViewModel_HiltModules.KeyModule.class,
      UpdatePaymentDialogViewModel_HiltModules.KeyModule.class,
      VaultDownloadViewModel_HiltModules.KeyModule.class,
      VaultItemDetailsViewModel_HiltModules.KeyModule.class,
      VaultLandingViewModel_HiltModules.KeyModule.class,
      VaultShareTypeViewModel_HiltModules.KeyModule.class,
      VaultViewModel_HiltModules.KeyModule.class,
      VerifyEmailViewModel_HiltModules.KeyModule.class,
      VerifyIdentityViewModel_HiltModules.KeyModule.class,
      VerifyResetCodeViewModel_HiltModules.KeyModule.class,
      VerifySignupViewModel_HiltModules.KeyModule.class,
      VideoCallViewModel_HiltModules.KeyModule.class,
      VideoCallingTermsOfServiceViewModel_HiltModules.KeyModule.class,
      VideoNotificationsViewModel_HiltModules.KeyModule.class,
      ViewCardViewModel_HiltModules.KeyModule.class,
      ViewFullMessageViewModel_HiltModules.KeyModule.class,
      ViewJournalEntryViewModel_HiltModules.KeyModule.class
  })
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Bound to ActivityRetainedComponentBuilder by ActivityRetainedCBuilderModule in SingletonC,
    // and returned through the root's ActivityRetainedComponentBuilderEntryPoint. It adds no
    // methods. Every ActivityRetainedC it builds is a child of that SingletonC and shares any
    // object the root scopes with @Singleton.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Component for services, a direct child of SingletonC with no modules of its own.
   * NotificationService and RealTimeNotificationsService are the only services with injector
   * interfaces here, so they are the ones this component can inject. Their dependencies must all
   * come from singleton-level modules, because no activity or retained component sits above
   * ServiceC.
   */
  @Subcomponent
  public abstract static class ServiceC implements NotificationService_GeneratedInjector,
      RealTimeNotificationsService_GeneratedInjector, ServiceComponent, GeneratedComponent {
    /**
     * Bound to ServiceComponentBuilder by ServiceCBuilderModule and exposed by SingletonC through
     * ServiceComponentManager.ServiceComponentBuilderEntryPoint. It adds nothing to the inherited
     * interface, and each ServiceC it builds is a fresh child of that root.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
      ActivityRetainedCBuilderModule.class,
      ServiceCBuilderModule.class,
      ApplicationContextModule.class,
      CoroutinesDispatchersModule.class,
      CoroutinesScopesModule.class,
      HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
      NetworkingInterfacesModule.class,
      NetworkingModule.class,
      StorageModule.class
  })
  @Singleton
  public abstract static class SingletonC implements TPApplication_GeneratedInjector,
      WorkerEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent {
  }
}
