#!/bin/sh
# Called by Maven in generate-sources, from target/: unpacks the AARs that copy-dependencies put in
# aar/ (test-aar/ for the tests' own), puts their classes.jar on the class path, and makes R.java and
# the resource apk (resources.ap_) with Debian's aapt from the manifest, src/main/res and their res.
set -e
res=""
for aar in aar/*.aar test-aar/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir"
  unzip -qo "$aar" -d "$dir"
  case $aar in test-aar/*) out=test-classes ;; *) out=classes ;; esac
  unzip -qo "$dir/classes.jar" -d "$out"
  case $aar in aar/*) [ -d "$dir/res" ] && res="$res -S $dir/res" ;; esac
done
# This aapt reads <id name=".."/> only as an item, and no format= on the android: attrs that a
# declare-styleable names again.
sed -i 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|' aar/*/res/values/values.xml
sed -i 's|<attr format="[^"]*" name="android:|<attr name="android:|' aar/*/res/values/values.xml
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay \
  -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages androidx.databinding.library:androidx.databinding.library.baseAdapters:androidx.lifecycle.runtime:androidx.constraintlayout.widget:androidx.startup \
  -J generated-sources/r -F resources.ap_
