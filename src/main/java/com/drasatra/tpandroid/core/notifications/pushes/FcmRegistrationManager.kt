package com.drasatra.tpandroid.core.notifications.pushes

import com.drasatra.tpandroid.core.networking.firebase.FirebaseRegistrationService
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.utilities.datetime.CurrentTimeWrapper
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.disposables.SequentialDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.pow

/**
 * Manages the subscription and unsubscription for <b>push notifications</b> using FCM (Firebase
 * Cloud Messaging).
 *
 * Auto-generated token is passed to the [com.drasatra.tpandroid.core.networking.firebase.FirebaseRegistrationService]
 * for backend to be able to push messages to the device with this token.
 *
 * Unregistration de-registers the obtained token from the backend and deletes the token
 * through FCM.
 *
 * Applications should use [ensureInitialized] method to resubscribe on new token
 * where it is needed.
 */
@Singleton
class FcmRegistrationManager @Inject constructor(
    private val fcmInstanceProvider: FcmInstanceProvider,
    private val firebaseRegistrationService: FirebaseRegistrationService,
    private val currentTimeWrapper: CurrentTimeWrapper,
    private val prefs: SharedPrefs,
    private val logger: Logger,
) {

    /** An [Observable] to propagate any updates of this service. */
    private val registrationUpdates =
        BehaviorSubject.createDefault<PushNotificationsRegistrationUpdate>(TokenIsNotSet)
    /**
     * Initially it's marked as [false]. It's set when a further [initialize] call is required
     * from [ensureInitialized].
     */
    private val shouldReInitialize = AtomicBoolean(false)
    /** A disposable of the last [generatePushNotificationToken] */
    private val sequentialDisposable = SequentialDisposable()

    /**
     * Performs registration of FCM token with backend.
     * Reuses the cached token if present, otherwise requests a new one from FCM.
     */
    fun initialize() {
        // A null value means no token was stored or it was cleared on unregister.
        val cachedToken = prefs.notificationDeviceToken

        if (cachedToken == null) {
            generatePushNotificationToken()
        } else {
            logger.i { "Reusing push token from the previous session: $cachedToken" }
            // Passing the cached token re-publishes it only if its registration never succeeded.
            onNewToken(cachedToken)
        }
    }

    /**
     * A method intended to [initialize] the instance of this service explicitly when it needs to
     * re-initialize itself.
     *
     * This method is intended for the use when process transitional (e.g. from background to foreground).
     */
    fun ensureInitialized() {
        // getAndSet clears the flag atomically, so two concurrent callers cannot both
        // re-initialize after a single failure.
        if (shouldReInitialize.getAndSet(false)) {
            logger.i { "Re-initializing FCM" }
            initialize()
        } else {
            logger.d { "Re-initializing is not required for FCM" }
            // Latest registration attempt might have failed.
            // Attempting to properly handle this case.
            val cachedToken = prefs.notificationDeviceToken
            val latestRegistrationTimeMillis = prefs.notificationDeviceTokenRegistrationTime

            // A zero registration time with a stored token means the token reached prefs but the
            // backend call never succeeded. The token is published again so registration is
            // retried.
            if ((latestRegistrationTimeMillis == 0L) && (cachedToken != null)) {
                logger.d { "Attempting to register cached token during ensureInitialized" }
                onNewToken(cachedToken)
            } else {
                logger.v{ "No need to register cached token as reg time: $latestRegistrationTimeMillis and token: $cachedToken" }
            }
        }
    }

    private fun generatePushNotificationToken() {
        // Replacing the container's content disposes any retrieval still running, so at most one
        // retrieval chain is active. A failure after retries sets shouldReInitialize, so the next
        // ensureInitialized starts over.
        sequentialDisposable.update(
            retrieveFcmTokenWithRetry()
                .subscribeOn(Schedulers.io())
                .subscribeBy(
                    onNext = { newToken ->
                        logger.i { "New push token is generated $newToken" }

                        onNewToken(newToken)
                    },
                    onComplete = {
                        logger.v { "FCM token retrieval with retries completed" }
                    },
                    onError = { ex ->
                        shouldReInitialize.set(true)
                        logger.w(throwable = ex) { "Push token generation task failed, marked as shouldReInitialize" }
                    },
                )
        )
    }

    /**
     * Retrieving FCM token with exponential retry on certain expected [Exception]s returned by
     * FCM retrieval methods. Retry count and maximum delay are limited.
     * @return FCM token with retries
     */
    private fun retrieveFcmTokenWithRetry(): Observable<String> {
        // Every resubscription from retryWhen runs this block again, so each retry asks FCM for
        // the token anew. The Task calls only one listener, so the Single ends once.
        return Single.create { emitter: SingleEmitter<String> ->
            fcmInstanceProvider.getFcmInstance().token
                .addOnSuccessListener {
                    logger.v { "Listener received new FCM token $it" }
                    emitter.onSuccess(it)
                }
                .addOnFailureListener {
                    logger.d(throwable = it) { "Listener received FCM token retrieval exception" }
                    emitter.onError(it)
                }
        }.toObservable()
            .retryWithExponentialBackoff(
                RETRIES_NUMBER,
            ) {
                // Only errors whose message contains this text are retried. An error with a null
                // message is never retried.
                it.message?.contains("SERVICE_NOT_AVAILABLE") ?: false
            }
    }

    /**
     * Retries the stream on exception's emission. Exception is filtered by the [shouldRetry] block.
     *
     * @param retriesNumber maximum number of retry attempts
     * @param shouldRetry  determines whether the caught [Exception] shouldn't be rethrown
     * and delivery should be re-attempted via retry. If it returns true - retry will happen.
     * Otherwise exception will be rethrown.
     */
    private fun Observable<String>.retryWithExponentialBackoff(
        retriesNumber: Int,
        shouldRetry: (Throwable) -> Boolean
    ): Observable<String> = this.retryWhen { errors ->
        errors
            .zipWith(Observable.range(1, retriesNumber), { error, retryCount ->
                logger.d(throwable = error) { "Failed to get FCM token on try #$retryCount" }
                // An error that fails the check is thrown inside the zip function. That ends
                // retryWhen at once, and the subscriber receives it wrapped in a RuntimeException.
                if (shouldRetry(error)) { // Emit the retry number
                    retryCount
                } else {
                    // Propagate the error further without retrying
                    throw RuntimeException("Unexpected exception", error)
                }
            })
            .flatMap {
                // Retry numbers 1 to 4 wait 2, 4, 8 and 16 seconds (2^n), about 30 seconds in
                // total. The fifth error, or a sixth if one ever arrives, ends the stream with the
                // retry-limit error.
                if (it < retriesNumber) {
                    // Delay by number of seconds equal the power of 2 of the current retry
                    val delayStartTime = currentTimeWrapper.getCurrentTimeMillis()
                    val delay = 2.0.pow(it).toLong()
                    Observable.timer(delay, TimeUnit.SECONDS)
                        .doOnNext { _ ->
                            logger.v {
                                """
                                   Emitting retry #$it after delay ${TimeUnit.MILLISECONDS.toSeconds(
                                       currentTimeWrapper.getCurrentTimeMillis() - delayStartTime
                                   )}, original delay $delay
                                """.trimIndent()
                            }
                        }
                } else {
                    // Max retries hit, propagate error further
                    Observable.error(RuntimeException("Exceeded FCM token retrieval retry limit"))
                }
            }
    }

    /**
     * Handles new FCM token received from the FCM library.
     *
     * A changed or not yet registered token is published for registration with the backend.
     */
    fun onNewToken(token: String) {
        // Dispose of the previous token retrieval in case it is ongoing
        sequentialDisposable.update(null)
            .let {
                // Clearing the container also stops a retrieval that is still retrying, so a token
                // handed in directly is not overwritten later.
                logger.d { "Previous token retrieval is disposed: $it" }
            }

        with(prefs) {
            val cachedToken = notificationDeviceToken
            val latestNotificationsRegistrationTimeMillis = notificationDeviceTokenRegistrationTime

            // Only the stored token changes here. Registration itself happens in
            // processTokenRegistrationIfNeeded, which also requires a zero registration time.
            if (cachedToken != token) {
                logger.d { "Submitting new FCM token $token" }
                // Storing a new token.
                notificationDeviceToken = token

                // BehaviorSubject keeps this value, so an observer that subscribes later still
                // receives LatestTokenAvailable.
                registrationUpdates.onNext(LatestTokenAvailable)
            } else if (latestNotificationsRegistrationTimeMillis == 0L) {
                logger.d { "Submitting cached FCM token $token to retry registration" }
                registrationUpdates.onNext(LatestTokenAvailable)
            } else {
                // Skipping, no need to update.
                logger.v { """
                    Ignoring new FCM token $token 
                    Cached FCM token $cachedToken""".trimIndent() }
            }
        }
    }

    fun updateNotificationsGrantedStatus(isGranted: Boolean): Completable {
        // The flag is stored before any early return, since processTokenRegistrationIfNeeded reads
        // it. Granting only stores the flag; registration waits for the next LatestTokenAvailable
        // update.
        prefs.setNotificationsEnabled(isGranted)

        if (isGranted) {
            return Completable.complete()
        }

        val currentToken = prefs.notificationDeviceToken ?: return Completable.complete()

        // A token that was never registered has nothing to remove on the backend. It stays cached
        // for later use.
        if (prefs.notificationDeviceTokenRegistrationTime == 0L) {
            logger.v {
                "FCM token was not registered with the service, hence no need to unregister it"
            }
            return Completable.complete()
        }

        // The returned Completable does nothing until subscribed. Local cleanup runs only after
        // the backend confirms, so after an error the token and its registration time remain.
        return firebaseRegistrationService.unregisterFirebaseToken(currentToken)
            .doOnComplete {
                disposeOfPushNotificationDeviceToken()
                logger.i { "Successfully unsubscribed from push notifications $currentToken" }
            }
            .doOnError {
                logger.i { "Failed to unsubscribe from push notifications for token $currentToken" }
            }
    }

    private fun disposeOfPushNotificationDeviceToken() {
        // Clearing prefs resets the token and its registration time, so the next initialize
        // requests a new token.
        prefs.clearNotificationDeviceToken()
        fcmInstanceProvider.getFcmInstance().deleteToken()
    }

    /**
     * Starts observing push updates; the observation is added to the given [CompositeDisposable].
     */
    fun observeTokenUpdates(
        disposable: CompositeDisposable,
    ) {
        // Each observation has its own container, so registrations from separate observers do not
        // cancel each other.
        val sequentialDisposable = SequentialDisposable()

        // Adding a disposable to ensure proper disposal when this
        // service itself is disposed by the caller.
        disposable.add(sequentialDisposable)

        registrationUpdates
            .subscribeOn(Schedulers.io())
            .doOnNext { update -> processTokenRegistrationIfNeeded(update, sequentialDisposable) }
            .subscribeBy(
                onError = { throwable ->
                    logger.i(throwable = throwable) { "FCM token updates observation stopped" }
                },
            )
            .addTo(disposable)
    }

    /**
     * Registers the cached token with the backend if notifications are enabled, the update says
     * the latest token is available and the token hasn't been registered yet.
     */
    private fun processTokenRegistrationIfNeeded(
        update: PushNotificationsRegistrationUpdate,
        tokenRegistrationDisposable: SequentialDisposable,
    ) {
        val tokenToRegister: String?
        val latestRegistrationTime: Long

        val isPushEnabled: Boolean

        with(prefs) {
            isPushEnabled = isNotificationsEnabled()
            tokenToRegister = notificationDeviceToken
            latestRegistrationTime = notificationDeviceTokenRegistrationTime
        }

        // Registration needs all of these: push enabled, a LatestTokenAvailable update, a stored
        // token, and no recorded registration.
        if (isPushEnabled && (update is LatestTokenAvailable) && tokenToRegister != null
            && (latestRegistrationTime == 0L)
        ) {
            // A newer registration replaces and disposes one still in flight for this observation.
            tokenRegistrationDisposable.update(
                registerToken(tokenToRegister)
                    .subscribeOn(Schedulers.io())
                    .subscribeBy(
                        onError = { throwable ->
                            Logger.i(throwable = throwable) { "Failed to register FCM token" }
                        },
                    )
            )
        } else {
            logger.v {
                """
                    Skip registering FCM token: 
                      notifications are enabled: $isPushEnabled,
                      FCM token is latest: ${update is LatestTokenAvailable}
                      cached FCM token: $tokenToRegister
                      latest registration timestamp: $latestRegistrationTime
                """.trimIndent()
            }
        }
    }

    /**
     * Sends FCM token to the backend.
     *
     * Logs on any success and error of the FCM token registration operation with backend.
     */
    private fun registerToken(fcmToken: String): Completable {
        return firebaseRegistrationService
            .registerFirebaseToken(fcmToken)
            .doOnComplete {
                // The time is written only on backend success. A failed call leaves it at 0, which
                // ensureInitialized and onNewToken treat as a reason to register again.
                prefs.notificationDeviceTokenRegistrationTime = currentTimeWrapper.getCurrentTimeMillis()
                logger.i { "Successfully completed registerFirebaseToken $fcmToken" }
            }
            .doOnError {
                logger.i(throwable = it) { "Failed to registerFirebaseToken $fcmToken" }
            }
    }

    /**
     * The flag is also set when nothing needed unregistering, because the early returns complete
     * too. The next ensureInitialized then runs initialize.
     */
    fun unregister(): Completable =
        updateNotificationsGrantedStatus(isGranted = false)
            // Ensuring further initialization will re-attempt proper token refresh
            .doOnComplete { shouldReInitialize.set(true) }

    companion object {
        /**
         * Counts failed attempts, not retries. With 5, at most 4 retries follow the first attempt.
         */
        private const val RETRIES_NUMBER = 5
    }
}
