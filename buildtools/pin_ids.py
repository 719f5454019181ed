"""Writes src/main/res/values/public.xml and ids.xml: every resource defined under src/main/res and
stubs/res whose name a checked-in R class holds is pinned to that class's number, every id so pinned
is declared, and each other resource type of the merged table gets one anchor (aapt v1 needs type
0x01 to be attr unless every type is pinned). Run from the project root after adding resources."""
import glob, os, re

R_FILES = ["src/main/java/com/nortevia/monitor/core/R.java", "src/main/java/com/nortevia/appbase/R.java",
           "src/main/java/com/nortevia/noisemonitoring/R.java", "src/main/java/androidx/lifecycle/service/R.java"]
# library types the app's R classes never name: one library resource anchors each at a free type id
ANCHORS = [("attr", "actionBarDivider", "0x7f030000"),
           ("bool", "abc_action_bar_embed_tabs", "0x7f040000"),
           ("color", "abc_background_cache_hint_selector_material_dark", "0x7f050000"),
           ("dimen", "abc_action_bar_content_inset_material", "0x7f060000"),
           ("drawable", "abc_ab_share_pack_mtrl_alpha", "0x7f070000"),
           ("id", "accessibility_action_clickable_span", "0x7f080000"),
           ("integer", "abc_config_activityDefaultDur", "0x7f090000"),
           ("interpolator", "btn_checkbox_checked_mtrl_animation_interpolator_0", "0x7f0a0000"),
           ("layout", "abc_action_bar_title_item", "0x7f0b0000"),
           ("plurals", "mtrl_badge_content_description", "0x7f0e0000"),
           ("string", "abc_action_bar_home_description", "0x7f0f0000"),
           ("style", "AlertDialog.AppCompat", "0x7f100000"),
           ("anim", "abc_fade_in", "0x7f140000"),
           ("animator", "design_fab_hide_motion_spec", "0x7f150000")]

def r_ids():
    ids = {}
    for f in R_FILES:
        if not os.path.exists(f):
            continue
        kind = None
        for line in open(f, encoding="utf-8"):
            m = re.search(r"static final class (\w+)", line)
            if m:
                kind = m.group(1)
                continue
            m = re.search(r"static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;", line)
            if m and kind not in (None, "styleable"):
                ids[(kind, m.group(1))] = int(m.group(2), 0)
    return ids

def defined():
    found = set()
    for res in ("src/main/res", "stubs/res"):
        for path in glob.glob(res + "/*/*"):
            folder = os.path.basename(os.path.dirname(path)).split("-")[0]
            name = os.path.basename(path)
            text = open(path, encoding="utf-8", errors="replace").read() if path.endswith(".xml") else ""
            if folder == "values":
                if name in ("public.xml", "ids.xml"):
                    continue
                for tag, n in re.findall(r"<(string|color|dimen|style|attr|bool|integer|string-array|array|item|declare-styleable)\b[^>]*\bname=\"([^\"]+)\"", text):
                    if tag == "declare-styleable":
                        continue
                    if tag == "item":
                        t = re.search(r"<item\b[^>]*\bname=\"%s\"[^>]*\btype=\"(\w+)\"" % re.escape(n), text) or \
                            re.search(r"<item\b[^>]*\btype=\"(\w+)\"[^>]*\bname=\"%s\"" % re.escape(n), text)
                        if not t:
                            continue
                        tag = t.group(1)
                    if tag in ("string-array", "array"):
                        tag = "array"
                    found.add((tag, n.replace(".", "_")))
                for n in re.findall(r"<attr\s+name=\"(\w+)\"", text):
                    found.add(("attr", n))
            else:
                found.add((folder, name.split(".")[0]))
            for n in re.findall(r"\"@\+id/(\w+)\"", text):
                found.add(("id", n))
    return found

def main():
    ids = r_ids()
    found = defined()
    pins = sorted((k, n, ids[(k, n)]) for (k, n) in found if (k, n) in ids)
    styles = {}
    for res in ("src/main/res", "stubs/res"):
        for path in glob.glob(res + "/values*/*.xml"):
            for n in re.findall(r"<style\s+name=\"([^\"]+)\"", open(path, encoding="utf-8").read()):
                styles[n.replace(".", "_")] = n
    out = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"]
    for kind, name, anchor in ANCHORS:
        out.append('    <public type="%s" name="%s" id="%s"/>' % (kind, name, anchor))
    for kind, name, value in pins:
        out.append('    <public type="%s" name="%s" id="0x%08x"/>' % (kind, styles.get(name, name) if kind == "style" else name, value))
    out.append("</resources>")
    open("src/main/res/values/public.xml", "w").write("\n".join(out) + "\n")
    idl = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"]
    idl += ['    <item type="id" name="%s"/>' % n for (k, n, v) in pins if k == "id"]
    idl.append("</resources>")
    open("src/main/res/values/ids.xml", "w").write("\n".join(idl) + "\n")
    print("pinned %d resources" % len(pins))

if __name__ == "__main__":
    main()
