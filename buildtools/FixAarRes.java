/*
 * Walks the AAR folders in sorted order. It records each res folder, and each manifest package
 * when R.txt is non-empty. A first pass over all res folders deletes those qualified -v30 or
 * higher and gathers every macro body. A second pass rewrites the remaining XML using those
 * bodies. It then declares the renamed lStar attribute under EXTRA_RES and writes the package list
 * to PACKAGES_FILE.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Rewrites the resources of the unpacked AARs into XML that Debian's aapt v1 accepts, and lists the
 * manifest packages whose R class aapt must write. Run with `java FixAarRes.java AAR_DIR EXTRA_RES PACKAGES_FILE`.
 */
public class FixAarRes {
    /**
     * Group 1 is the name and group 2 the body; DOTALL lets a body span lines, and the lazy body
     * stops at the first closing tag.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    /**
     * Matches any name with a -vN qualifier, e.g. values-night-v31 gives 31 and drawable-v21-land
     * gives 21.
     */
    static final Pattern VERSION_DIR = Pattern.compile(".*-v(\\d+)(-.*)?");

    public static void main(String[] args) throws IOException {
        Path aarDir = Path.of(args[0]);
        Path extraRes = Path.of(args[1]);
        List<Path> resDirs = new ArrayList<>();
        StringBuilder packages = new StringBuilder();
        try (Stream<Path> aars = Files.list(aarDir)) {
            for (Path aar : aars.sorted().toList()) {
                Path res = aar.resolve("res");
                if (Files.isDirectory(res)) resDirs.add(res);
                Path rTxt = aar.resolve("R.txt");
                Path manifest = aar.resolve("AndroidManifest.xml");
                if (Files.exists(rTxt) && Files.size(rTxt) > 0 && Files.exists(manifest)) {
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                    // Packages end in a colon each, e.g. "a.b:c.d:"; with no match the output is
                    // empty.
                    if (m.find()) packages.append(m.group(1)).append(':');
                }
            }
        }
        Map<String, String> macros = new HashMap<>();
        for (Path res : resDirs) {
            for (Path dir : list(res)) {
                Matcher v = VERSION_DIR.matcher(dir.getFileName().toString());
                // Deleted before the rewrite pass lists folders, so nothing in them is collected
                // or rewritten.
                if (v.matches() && Integer.parseInt(v.group(1)) >= 30) {
                    deleteTree(dir);
                    continue;
                }
                for (Path f : list(dir)) {
                    if (!f.toString().endsWith(".xml")) continue;
                    // One map serves all AARs, so a reference resolves across AARs; a later file
                    // reusing a name overwrites the earlier body.
                    Matcher m = MACRO.matcher(Files.readString(f, StandardCharsets.UTF_8));
                    while (m.find()) macros.put(m.group(1), m.group(2).trim());
                }
            }
        }
        // Must run after collection, because it strips the definitions the map was built from.
        for (Path res : resDirs) {
            for (Path dir : list(res)) {
                boolean values = dir.getFileName().toString().startsWith("values");
                for (Path f : list(dir)) {
                    if (!f.toString().endsWith(".xml")) continue;
                    String s = Files.readString(f, StandardCharsets.UTF_8);
                    String t = s;
                    if (values) {
                        t = t.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                        t = MACRO.matcher(t).replaceAll("");
                        // These two lines drop format from android: attr entries, whether it comes
                        // before or after the name.
                        t = t.replaceAll("(<attr\\s+)format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "$1$2");
                        t = t.replaceAll("(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
                        // Matches the attr declared in aapt1-compat.xml below.
                        t = t.replace("name=\"android:lStar\"", "name=\"android_lStar\"");
                        // A percentage such as 50% becomes a fraction item.
                        t = t.replaceAll("<dimen\\s+name=\"([^\"]+)\">([0-9.]+%)</dimen>",
                                "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                    } else {
                        // Non-values files create each id they reference instead of only referring
                        // to it.
                        t = t.replace("\"@id/", "\"@+id/");
                    }
                    Matcher m = Pattern.compile("@macro/([A-Za-z0-9_]+)").matcher(t);
                    StringBuilder sb = new StringBuilder();
                    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
                    m.appendTail(sb);
                    t = sb.toString();
                    if (!t.equals(s)) Files.writeString(f, t, StandardCharsets.UTF_8);
                }
            }
        }
        Path values = extraRes.resolve("values");
        Files.createDirectories(values);
        Files.writeString(values.resolve("aapt1-compat.xml"),
                "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n    <attr name=\"android_lStar\" format=\"float\"/>\n</resources>\n");
        Files.writeString(Path.of(args[2]), packages.toString());
    }

    /**
     * A missing path or plain file yields an empty list; sorting makes the order deterministic.
     */
    static List<Path> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.sorted().toList();
        }
    }

    static void deleteTree(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse path order deletes children before their folder, which Files.delete requires
            // to be empty.
            for (Path p : s.sorted((a, b) -> b.compareTo(a)).toList()) Files.delete(p);
        }
    }
}
