#!/usr/bin/env bash
# Android build steps that Maven has no plugin for, run by exec-maven-plugin at generate-sources.
#  1. puts the classes of every AAR (classes.jar + libs/*.jar) on the class path by unzipping them
#     into target/classes (main AARs) or target/test-classes (test-only AARs);
#  2. unpacks every main AAR's res/ and AndroidManifest.xml and runs aapt2 for R.java (app package,
#     the app's other R packages and one --extra-packages entry per AAR package) and a resources apk;
#  3. writes com/android/tools/test_config.properties for Robolectric's binary resource mode;
#  4. makes the PATH of the app's JVMs.
# Input: target/aar/main.txt and target/aar/test.txt, written by dependency:list
# (outputAbsoluteArtifactFilename) in resolution order, so dependents come before dependencies.
set -euo pipefail

BASEDIR=${1:?basedir}
T="$BASEDIR/target"
MANIFEST="$BASEDIR/src/main/AndroidManifest.xml"
RES="$BASEDIR/src/main/res"
AAPT2=aapt2
FRAMEWORK_RES=/usr/share/android-framework-res/framework-res.apk

command -v "$AAPT2" >/dev/null || { echo "android-prep: $AAPT2 not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-prep: $FRAMEWORK_RES missing (apt-get install android-framework-res)" >&2; exit 1; }

# artifact files listed by dependency:list, e.g. "   g:a:aar:1.0:compile:/path/a-1.0.aar -- module ..."
aar_files() { sed -n 's/^ *[^ :]*:[^ :]*:aar:[^ ]*:\(\/[^ ]*\.aar\).*/\1/p' "$1"; }

# ---- 1. classes -------------------------------------------------------------------------
unpack_classes() { # $1 = list file, $2 = class output dir
  local f tmp
  mkdir -p "$2"
  tmp=$(mktemp -d)
  while read -r f; do
    [ -n "$f" ] || continue
    rm -rf "$tmp"/*
    unzip -q -o "$f" 'classes.jar' 'libs/*.jar' -d "$tmp" 2>/dev/null || true
    for j in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
      [ -f "$j" ] || continue
      unzip -q -o "$j" -d "$2" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 'META-INF/versions/*' 2>&1 \
        | grep -v 'caution: excluded filename not matched' || true
    done
  done < <(aar_files "$1")
  rm -rf "$tmp"
}
unpack_classes "$T/aar/main.txt" "$T/classes"
unpack_classes "$T/aar/test.txt" "$T/test-classes"

# ---- 2. resources -----------------------------------------------------------------------
# aapt2 (from Debian's aapt package): it numbers types as the app's hand-written R$anim files do
# (anim = 0x01) and keeps the ids given in a stable-ids file.
shopt -s nullglob
R="$T/aar-res"
rm -rf "$R"; mkdir -p "$R/flat"
PKGS=()
DIRS=()
n=0
while read -r f; do
  [ -n "$f" ] || continue
  n=$((n + 1))
  d="$R/$(printf '%03d' $n)-$(basename "$f" .aar)"
  mkdir -p "$d"
  unzip -q -o "$f" 'res/*' 'AndroidManifest.xml' -d "$d" 2>/dev/null || true
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && PKGS+=("$pkg")
  [ -d "$d/res" ] && DIRS+=("$d/res")
done < <(aar_files "$T/aar/main.txt")

# resources for API > 29 may use attributes the API-29 framework-res lacks: drop them
for d in "$R"/*/res/*-v[0-9]*; do
  v=$(basename "$d" | grep -oE -- '-v[0-9]+$' | tr -dc 0-9)
  if [ -n "$v" ] && [ "$v" -gt 29 ]; then rm -rf "$d"; fi
done

APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
# the app's own R packages (the code imports their R) and every AAR's package
OWN_PKGS=$(tr -d ' \n' < "$BASEDIR/scripts/r-packages.txt")
EXTRA=$( (printf '%s\n' "${PKGS[@]}"; tr ':' '\n' <<< "$OWN_PKGS") | grep -vx "$APP_PKG" | grep . | sort -u | paste -sd: -)

# overlays: dependencies first (the list has dependents first), the app's res last (it wins)
LINK_R=()
for ((i = ${#DIRS[@]} - 1; i >= 0; i--)); do
  out="$R/flat/$(basename "$(dirname "${DIRS[$i]}")").zip"
  "$AAPT2" compile --dir "${DIRS[$i]}" -o "$out"
  LINK_R+=(-R "$out")
done
"$AAPT2" compile --dir "$RES" -o "$R/flat/app.zip"
LINK_R+=(-R "$R/flat/app.zip")

# anim ids as com.welvivio.video's hand-written R$anim gives them
STABLE="$R/stable-ids.txt"
sed -n 's/.*int \([a-z0-9_]*\) = \(0x7f01[0-9a-f]*\);.*/\1 \2/p' "$BASEDIR"/src/main/java/com/welvivio/video/R\$anim.java \
  | while read -r name id; do echo "$APP_PKG:anim/$name = $id"; done > "$STABLE"

GEN="$T/generated-sources/r"
rm -rf "$GEN"; mkdir -p "$GEN"
mkdir -p "$T/merged-assets"

"$AAPT2" link --auto-add-overlay --no-version-vectors --stable-ids "$STABLE" \
  --manifest "$MANIFEST" -I "$FRAMEWORK_RES" "${LINK_R[@]}" \
  ${EXTRA:+--extra-packages "$EXTRA"} \
  --java "$GEN" -o "$T/resources.ap_"

# com.welvivio.video has a hand-written R$anim (the class R.anim names): drop the generated one from its R
r="$GEN/com/welvivio/video/R.java"
[ -f "$r" ] && perl -0pi -e 's/\n *public static final class anim \{.*?\n *\}//s' "$r"

# ---- 3. Robolectric's build-system integration file ----------------------------------------
TC="$T/test-classes/com/android/tools"
mkdir -p "$TC"
cat > "$TC/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_merged_assets=$T/merged-assets
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
EOF
# ---- 4. the PATH of the app's JVMs: the host's commands but su --------------------------------
# Like an unrooted device's: AppContext.Sys runs `which su`, which under Robolectric asks the host.
DEV="$T/device-bin"
rm -rf "$DEV" && mkdir -p "$DEV"
IFS=: read -ra PDIRS <<<"$PATH"
for d in "${PDIRS[@]}"; do
  for f in "$d"/*; do [ "${f##*/}" = su ] || [ -e "$DEV/${f##*/}" ] || ln -s "$f" "$DEV/"; done
done
echo "android-prep: $n AARs unpacked; R.java for $APP_PKG and $(printf '%s\n' "${PKGS[@]}" | grep -vx "$APP_PKG" | sort -u | wc -l) extra packages; $T/resources.ap_ $(stat -c %s "$T/resources.ap_") bytes"
