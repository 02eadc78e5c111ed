#!/usr/bin/env bash
# The start: the replacement servers from stubs/ on this machine, then the app on Robolectric's host
# (build/../src/test/java/com/sollaza/flighttrack/LaunchApp.java), which writes target/run/<Activity>.png
# and target/run/<Activity>.txt (view tree).
#   build/run-app.sh [fully.qualified.Activity|-] [intent action|-] [data URI|-] [qualifiers, e.g. w1280dp-h800dp-land]
set -euo pipefail
cd "$(dirname "$0")/.."
arg() { [ "${1:-}" = - ] && echo "" || echo "${1:-}"; }
bash build/setup-tools.sh >/dev/null
mvn -q -B -o test-compile 2>/dev/null || mvn -q -B test-compile
mvn -q -B dependency:build-classpath -Dmdep.includeScope=compile -Dmdep.outputFile=target/compile.cp >/dev/null
CP=target/classes:$(cat target/compile.cp)
java -cp "$CP" com.sollaza.stubs.flightdata.FlightDataServer 8081 &
java -cp "$CP" com.sollaza.stubs.account.AccountServer 3000 &
java -cp "$CP" com.sollaza.stubs.OutsideServers &
trap 'kill $(jobs -p) 2>/dev/null' EXIT
sleep 1
mvn -q -B test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false -Dflightdata.url=http://localhost:8081/flex \
  -Dweather.url=http://localhost:3001/cgi-bin/findweather/getForecast -Dradar.url=http://localhost:3001/cgi-bin/radar/WUNIDS_composite \
  -Dflightlib.share.url=http://localhost:3004 -Dimages.url=http://localhost:3005/api/mobile/image \
  -Dstaticmap.url=http://localhost:3005/maps/api/staticmap \
  -Dmailinglist.url=http://localhost:3006/signup -Dflightlib.terminalmaps.url=http://localhost:3007/ \
  -Dflightlib.mock.url=http://localhost:3008/groups/ \
  "-Dlaunch.prefs=preference_which_api_to_use_key=Mock Server,preference_proxy_server_address=localhost:3000" \
  -Dlaunch.activity="$(arg "${1:-}")" -Dlaunch.action="$(arg "${2:-}")" -Dlaunch.data="$(arg "${3:-}")" \
  -Dlaunch.qualifiers="$(arg "${4:-}")"
