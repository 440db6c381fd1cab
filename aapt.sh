#!/usr/bin/env bash
# Build step (pom.xml runs it): compiles the app's and the unzipped AARs' resources with Debian's aapt
# into target/app.ap_ and one R.java per package under target/r.
set -e
cd target
sed -i -E 's/<id name=/<item type="id" name=/; s/<attr name="android:lStar"\/>/<attr format="float" name="android_lStar"\/>/' aar/*/res/values/values.xml
pkgs=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' aar/*/AndroidManifest.xml | sort -u | paste -sd:)
mkdir -p r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res \
  $(for d in aar/*/res; do echo "-S $d"; done) -J r -F app.ap_ --extra-packages "$pkgs"
