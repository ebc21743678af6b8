/*
 * Builds the object chosen by kind each time it is invoked as a Kotlin no-argument function, with
 * the five shared instances below serving as providers. Kinds 0 and 1 each give a new
 * PrivacyMaskProcessor. Kind 2 gives a Detector and kind 3 a Segmenter, both wired from services
 * looked up in the MlContext singleton. Any other kind gives Unit. Creating a segmenter also
 * queues a throttled monitoring event on a background executor.
 */
package app.browser;

import android.os.SystemClock;

import java.util.concurrent.Executor;

import config.SegmenterOptionsBuilder;
import detection.DetectorOptions;
import detector.Detector;
import detector.DetectorFactory;
import detector.DetectorModel;
import events.EventSupplier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ml.BackgroundExecutor;
import ml.ExecutorHolder;
import ml.MlContext;
import monitoring.EventExtension;
import monitoring.EventType;
import monitoring.ModelType;
import monitoring.MonitoringLogger;
import monitoring.MonitoringLoggers;
import monitoring.SegmenterEventDetails;
import monitoring.LogEventBuilder;
import segmentation.SegmenterOptions;
import segmenter.Segmenter;
import segmenter.SegmenterEngine;
import segmenter.SegmenterFactory;
import tasks.LogTask;
import telemetry.OptionsConverter;

public final class DetectorSupplier extends Lambda implements Function0 {
    /**
     * Each provider passes arity 0 to Lambda, matching Function0. The second argument is the kind
     * that invoke switches on, so noneProvider, with kind 4, yields Unit.
     */
    public static final DetectorSupplier defaultProvider = new DetectorSupplier(0, 0);
    public static final DetectorSupplier secondProvider = new DetectorSupplier(0, 1);
    public static final DetectorSupplier detectorProvider = new DetectorSupplier(0, 2);
    public static final DetectorSupplier segmenterProvider = new DetectorSupplier(0, 3);
    public static final DetectorSupplier noneProvider = new DetectorSupplier(0, 4);
    public final int kind;

    public DetectorSupplier(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int selected = this.kind;
        if (selected == 0) {
            return new PrivacyMaskProcessor();
        }
        if (selected == 1) {
            return new PrivacyMaskProcessor();
        }
        if (selected == 2) {
            // The detector gets its model by looking these options up in the factory's modelCache,
            // and it reuses the factory's executor.
            DetectorOptions detectorOptions = new DetectorOptions(1, 1, 1, 1);
            DetectorFactory factory = (DetectorFactory) MlContext.getInstance().get(DetectorFactory.class);
            // getClass() makes a null factory fail here with a NullPointerException before
            // modelCache is read.
            factory.getClass();
            return new Detector(((DetectorModel) factory.modelCache.get(detectorOptions)), factory.executor, detectorOptions);
        } else if (selected != 3) {
            return Unit.INSTANCE;
        } else {
            // detectorMode is set before SegmenterOptions is built from the builder. The segmenter
            // takes its engine from SegmenterFactory, keyed by these options, but its executor
            // from ExecutorHolder.
            SegmenterOptionsBuilder builder = new SegmenterOptionsBuilder();
            builder.detectorMode = 2;
            SegmenterOptions options = new SegmenterOptions(builder);
            MlContext mlContext = MlContext.getInstance();
            Segmenter segmenter = new Segmenter(((SegmenterEngine) ((SegmenterFactory) mlContext.get(SegmenterFactory.class)).get(options)), (Executor) ((ExecutorHolder) mlContext.get(ExecutorHolder.class)).executorProvider.get());
            MonitoringLogger logger = MonitoringLoggers.getLogger();
            EventType eventType = EventType.ON_DEVICE_SEGMENTATION_CREATE;
            logger.getClass();
            // elapsedRealtime is a monotonic clock counted from boot, so changing the wall-clock
            // time does not affect this check.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // Logs segmenter creation at most as often as the logger allows
            if (logger.shouldLog(eventType, elapsedRealtime)) {
                // Stores the time of this log in the logger's lastLogTimes map, under its event
                // type.
                logger.lastLogTimes.put(eventType, elapsedRealtime);
                LogEventBuilder eventBuilder = new LogEventBuilder(14);
                eventBuilder.type = ModelType.TYPE_THICK;
                SegmenterEventDetails eventDetails = new SegmenterEventDetails();
                // The logged details carry the same options used to build the segmenter engine,
                // converted by OptionsConverter.
                eventDetails.options = OptionsConverter.convert(options);
                eventBuilder.extension = new EventExtension(eventDetails);
                EventSupplier eventSupplier = new EventSupplier(eventBuilder, 1);
                String logLabel = logger.getLogLabel();
                // Logging runs on BackgroundExecutor, so invoke returns the segmenter without
                // waiting for it.
                BackgroundExecutor.INSTANCE.execute(new LogTask(logger, eventSupplier, eventType, logLabel, 10));
            }
            return segmenter;
        }
    }
}
