/*
 * Turns each AAR under target/aars into compile inputs and then builds the resource package
 * Robolectric tests load. The main loop walks the AARs in sorted name order. Each one is unpacked
 * once into aar-unpacked, jetified first if needed. Its jars are extracted into target/classes,
 * and its res folder and package name are collected. One aapt run then uses what the loop
 * gathered, so it must come after the loop. The test config is written only after aapt exits with
 * 0, so it always names an APK that was just built.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * The Android part of the Maven build, run by maven-antrun-plugin in generate-sources:
 * jetifies the AARs that still name the old support library, unpacks every AAR's classes into
 * target/classes (so javac and surefire see them), packages the app's and the AARs' resources
 * with Debian's aapt (which also writes R for the app and each library package), and writes
 * Robolectric's test_config.properties.
 * Arguments: the project folder and its target folder.
 */
public class AndroidBuild {

    /**
     * Passed to aapt with -I, so the app's references to android: resources resolve against the
     * platform's own resources.
     */
    static final String FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Written as android_custom_package, the package Robolectric uses for the app's R class.
     */
    static final String APP_PACKAGE = "com.fenlatec.medicaldictionary";

    public static void main(String[] args) throws Exception {
        Path project = Path.of(args[0]);
        Path target = Path.of(args[1]);
        Path aars = target.resolve("aars");
        Path unpacked = target.resolve("aar-unpacked");
        Path classes = target.resolve("classes");
        // Created up front because the loop extracts jars straight into it.
        Files.createDirectories(classes);

        List<Path> resDirs = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        try (Stream<Path> files = Files.list(aars)) {
            // Sorting keeps the -S order and the extra-packages list the same from run to run.
            // Jars unzipped later overwrite earlier files at the same path, so the last name in
            // sort order wins.
            for (Path aar : files.filter(p -> p.toString().endsWith(".aar")).sorted().toList()) {
                // The extension is stripped, so "androidx.core.aar" becomes "androidx.core", which
                // is both the unpack folder and the name needsJetifier checks.
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                Path dir = unpacked.resolve(name);
                // The marker is written only after unzip returns, so an unpack that failed partway
                // is redone on the next run.
                if (!Files.exists(dir.resolve(".done"))) {
                    // The jetified copy keeps the AAR's file name inside target/jetified and is
                    // unpacked in place of the original.
                    unzip(needsJetifier(name, aar) ? jetify(aar, target.resolve("jetified")) : aar, dir);
                    Files.writeString(dir.resolve(".done"), "");
                }
                Path classesJar = dir.resolve("classes.jar");
                if (Files.exists(classesJar)) {
                    // Runs on every build, outside the marker check, so target/classes is refilled
                    // even when the unpacked folder is kept.
                    unzip(classesJar, classes);
                }
                Path libs = dir.resolve("libs");
                if (Files.isDirectory(libs)) {
                    try (Stream<Path> jars = Files.list(libs)) {
                        for (Path jar : jars.filter(p -> p.toString().endsWith(".jar")).toList()) {
                            unzip(jar, classes);
                        }
                    }
                }
                Path res = dir.resolve("res");
                if (Files.isDirectory(res)) {
                    resDirs.add(res);
                }
                Path rTxt = dir.resolve("R.txt");
                // A missing or empty R.txt means the library declares no resources, so no R class
                // is generated for its package.
                if (Files.exists(rTxt) && Files.size(rTxt) > 0) {
                    packages.add(manifestPackage(dir.resolve("AndroidManifest.xml")));
                }
            }
        }

        Path manifest = project.resolve("src/main/AndroidManifest.xml");
        Path rDir = target.resolve("generated-sources/r");
        Path apk = target.resolve("resources.ap_");
        Files.createDirectories(rDir);
        // The app's own res folder is listed before the library folders, and aapt gives the first
        // match priority, so the app can override library resources. --auto-add-overlay admits
        // resources found only in the later folders.
        List<String> aapt = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString(), "-I", FRAMEWORK_RES,
                "-S", project.resolve("src/main/res").toString()));
        for (Path res : resDirs) {
            aapt.add("-S");
            aapt.add(res.toString());
        }
        Path assets = project.resolve("src/main/assets");
        if (Files.isDirectory(assets)) {
            aapt.add("-A");
            aapt.add(assets.toString());
        }
        aapt.addAll(List.of("-J", rDir.toString(), "-F", apk.toString()));
        if (!packages.isEmpty()) {
            aapt.add("--extra-packages");
            // aapt takes the packages as one colon-separated value and writes a copy of R for each
            // one under rDir.
            aapt.add(String.join(":", packages));
        }
        // inheritIO sends aapt's output into the Maven log.
        Process process = new ProcessBuilder(aapt).inheritIO().start();
        if (process.waitFor() != 0) {
            throw new IllegalStateException("aapt failed: " + String.join(" ", aapt));
        }

        // Placed under target/classes so it is on the test classpath.
        Path config = classes.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + manifest + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    /** AndroidX and Material mention android/support only in strings; the others are checked. */
    static boolean needsJetifier(String name, Path aar) throws IOException {
        // These AARs are skipped by name, because the byte scan below would also match the strings
        // they contain.
        if (name.startsWith("androidx.") || name.startsWith("com.google.android.material")) {
            return false;
        }
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            ZipEntry entry = zip.getEntry("classes.jar");
            // An AAR with no classes.jar has no code to rewrite.
            if (entry == null) {
                return false;
            }
            try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(entry))) {
                for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
                    // ISO_8859_1 maps every byte to exactly one char, so the ASCII text can be
                    // searched in binary class data. The first entry that matches ends the scan.
                    if (new String(jar.readAllBytes(), StandardCharsets.ISO_8859_1).contains("android/support/")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    static Path jetify(Path aar, Path outDir) throws IOException {
        Files.createDirectories(outDir);
        File out = outDir.resolve(aar.getFileName()).toFile();
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null);
        // A single mapping from the AAR to its output file, so the method returns the path of that
        // one rewritten AAR.
        processor.transform2(Set.of(new FileMapping(aar.toFile(), out)), true, false);
        return out.toPath();
    }

    static String manifestPackage(Path manifest) throws IOException {
        // A regex takes the first package attribute instead of parsing the XML: package="a.b"
        // yields "a.b".
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (!m.find()) {
            throw new IllegalStateException("no package in " + manifest);
        }
        return m.group(1);
    }

    static void unzip(Path zip, Path dir) throws IOException {
        try (InputStream in = Files.newInputStream(zip); ZipInputStream z = new ZipInputStream(in)) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                // Each entry's name is resolved against dir, so files keep their relative paths.
                Path out = dir.resolve(e.getName());
                if (e.isDirectory()) {
                    Files.createDirectories(out);
                } else {
                    // The parent is created here because archives may have no separate directory
                    // entries.
                    Files.createDirectories(out.getParent());
                    // Copying from the ZipInputStream reads only the current entry.
                    // REPLACE_EXISTING lets reruns and same-named files from other jars overwrite.
                    Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
