#!/usr/bin/env bash
# Run by Maven at generate-sources: puts the AARs' classes on the class path and builds the app's
# resources with Debian's aapt into target/resources.ap_, keeping every resource at R.java's number.
set -euo pipefail
cd "$(dirname "$0")"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar $T/res $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/generated-sources/r
S=()
P=()
for a in $T/aars/*.aar; do
    d=$T/aar/$(basename "$a" .aar)
    unzip -qo "$a" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes
    for j in "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -qo "$j" -d $T/classes
    done
    if [ -d "$d/res" ]; then
        # aapt v1 reads neither <id name="x"/> nor a format on an android: attr in a declare-styleable.
        find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
            -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
        S+=(-S "$d/res")
        P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
done

cp -r src/main/res $T/res
python3 - <<'PY'
import glob, os, re
r = open(glob.glob("src/main/java/**/R.java", recursive=True)[0]).read()
res = "target/res"
values = "".join(open(f).read() for f in glob.glob(res + "/values/*.xml"))
pub, ids = [], []
for kind, body in re.findall(r"class (\w+) \{(.*?)\n    \}", r, re.S):
    for name, num in re.findall(r"int (\w+) = (\d+);", body):
        xml_name = name.replace("_", ".") if kind == "style" else name
        if kind == "id":
            ids.append(name)
            defined = True
        elif kind in ("string", "color", "style"):
            defined = re.search(r'<%s name="%s"' % (kind, re.escape(xml_name)), values) is not None
        else:
            defined = bool(glob.glob("%s/%s*/%s.*" % (res, kind, name)))
        if defined:
            pub.append('    <public type="%s" name="%s" id="0x%08x"/>' % (kind, xml_name, int(num)))
with open(res + "/values/public.xml", "w") as f:
    f.write("<resources>\n" + "\n".join(pub) + "\n</resources>\n")
with open(res + "/values/ids.xml", "w") as f:
    f.write("<resources>\n" + "".join('    <item type="id" name="%s"/>\n' % i for i in ids) + "</resources>\n")
PY

A=()
[ -d src/main/assets ] && A=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FRAMEWORK -S $T/res "${S[@]}" "${A[@]}" \
    --extra-packages "$(IFS=:; echo "${P[*]}")" -J $T/generated-sources/r -F $T/resources.ap_
rm -f $T/generated-sources/r/com/jaltenix/aidrawsketch/aipaint/drawingtoimages/sketchbook/R.java
